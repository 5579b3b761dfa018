package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAppOcrLimitBiz {

    void appOcrLimit(Context context, INetWorkCallBack callBack, String URLMode);
}
