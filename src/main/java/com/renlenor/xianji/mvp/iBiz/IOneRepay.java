package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IOneRepay {

    void postOneRepay(Context context, INetWorkCallBack callBack, String bankCardId, String periodNum,
            String repayMoney, String taskId, String userId, String constantTag);
}
