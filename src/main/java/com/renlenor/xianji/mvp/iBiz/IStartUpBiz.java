package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IStartUpBiz {

    void getIndexDatas(Context context, INetWorkCallBack callBack);
}
