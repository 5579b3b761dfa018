package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepaymentpreBiz {

    void toRepaymentpre(Context context, INetWorkCallBack callBack, String periodNum, String taskId,
            String userId, String constantTag);
}
