package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IGetIDCardInfoBiz {

    void getIDInfo(Context context, INetWorkCallBack callBack, String userId);
}
