package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IStartupPageBiz {

    void startupPage(Context context, INetWorkCallBack callBack);
}
