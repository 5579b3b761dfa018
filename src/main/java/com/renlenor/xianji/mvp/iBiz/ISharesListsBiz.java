package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISharesListsBiz {

    void getShareLists(Context context, INetWorkCallBack netWorkCallBack, String userId, String contentTag);

    void getShareWebView(Context context, INetWorkCallBack netWorkCallBack, String userId, String constantTag,
            String actId);
}
