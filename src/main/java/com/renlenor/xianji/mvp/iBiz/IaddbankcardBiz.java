package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IaddbankcardBiz {

    void ifCanBindCard(Context context, INetWorkCallBack netWorkCallBack, String contentTag);

    void fourBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNo, String bankId,
            String idCard, String idHolder, String contentTag);

    void fourBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNo, String idCard,
            String idHolder, String contentTag);
}
