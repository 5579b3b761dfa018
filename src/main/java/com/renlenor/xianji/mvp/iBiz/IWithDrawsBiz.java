package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWithDrawsBiz {

    void getMoneyInfo(Context context, INetWorkCallBack callBack, String userId, String constantTag);
}
