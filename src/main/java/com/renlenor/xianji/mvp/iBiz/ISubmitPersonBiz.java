package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitPersonBiz {

    void postUserInfo(Context context, INetWorkCallBack callBack, String addr, String city, String eduLv,
            String isMarry, String province, String userId, String constantTag, String addrDown, String addrUp,
            String country);
}
