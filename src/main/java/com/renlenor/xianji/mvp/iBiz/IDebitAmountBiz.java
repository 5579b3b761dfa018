package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IDebitAmountBiz {

    void getDebitAmountu(Context context, INetWorkCallBack callBack);
}
