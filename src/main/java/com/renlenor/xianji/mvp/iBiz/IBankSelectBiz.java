package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankSelectBiz {

    void getBankSelect(Context context, INetWorkCallBack callBack, String userId, String constanTag);
}
