package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWorkInfoBiz {

    void getWorkInfo(Context context, INetWorkCallBack callBack, String userId);
}
