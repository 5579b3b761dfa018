package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitappBiz {

    void submitApp(Context context, INetWorkCallBack callBack, String userId, String constantTag,
            String phoneId, String phoneType);
}
