package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud2Biz {

    void postAntFraudOne(Context context, INetWorkCallBack callBack, String tongdId, String userId, String constantTag);
}
