package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IUpdateAPKBiz {

    void getVisionCode(Context context, INetWorkCallBack callBack);
}
