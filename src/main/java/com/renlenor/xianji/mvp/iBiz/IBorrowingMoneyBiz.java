package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBorrowingMoneyBiz {

    void postBorrowing(Context context, INetWorkCallBack callBack, String bankId, String userId, String contentTag);

    void postBorrowingAlgin(Context context, INetWorkCallBack callBack, String bankId, String userId,
            String contentTag);
}
