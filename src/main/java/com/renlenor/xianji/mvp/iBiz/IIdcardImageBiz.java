package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IIdcardImageBiz {

    void getIDCardImage(Context context, INetWorkCallBack netWorkCallBack, String accessToken,
            String direction, String userId, String contentTag);
}
