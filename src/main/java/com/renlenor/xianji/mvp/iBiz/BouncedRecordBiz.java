package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface BouncedRecordBiz {

    void clickBouncedRecord(Context context, INetWorkCallBack callBack, String id, String isClick);
}
