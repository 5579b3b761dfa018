package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface INewMsgsBiz {

    void getNewMsgs(Context context, INetWorkCallBack callBack, String constantTag);

    void readMsgs(Context context, INetWorkCallBack callBack);
}
