package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWithdrawpreBiz {

    void withdrawpre(Context context, INetWorkCallBack callBack);
}
