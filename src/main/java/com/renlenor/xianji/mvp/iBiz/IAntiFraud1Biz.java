package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud1Biz {

    void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String constantTag);
}
