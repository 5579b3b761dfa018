package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAskaheadrepayBiz {

    void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String bankCardId, String repayMoney,
            String taskId, String userId, String contentTag);

    void getAskaheadrepayConfig(Context context, INetWorkCallBack netWorkCallBack, String taskId, String userId,
            String contentTag);
}
