package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface INewsCountBiz {

    void getNewsCounts(Context context, INetWorkCallBack callBack);
}
