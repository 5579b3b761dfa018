package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IUserInfoListBiz {

    void getUserInfoList(Context context, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String jhVer,
            String constantsTag, String userId, String source);
}
