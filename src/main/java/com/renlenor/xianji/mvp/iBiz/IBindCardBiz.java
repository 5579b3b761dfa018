package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBindCardBiz {

    void toBindCard(Context context, INetWorkCallBack netWorkCallBack, String bankId, String accNO,
            String userId, String contentTag);

    void toBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNO, String contentTag);
}
