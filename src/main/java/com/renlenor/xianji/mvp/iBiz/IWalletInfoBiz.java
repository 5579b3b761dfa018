package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWalletInfoBiz {

    void getWalletInfo(Context context, INetWorkCallBack callBack);
}
