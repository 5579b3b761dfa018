package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardInfoBiz {

    void getBinkInfo(Context context, INetWorkCallBack netWorkCallBack, String jsVer, String phone, String contentTag);
}
