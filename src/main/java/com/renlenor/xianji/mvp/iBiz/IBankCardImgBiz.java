package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardImgBiz {

    void getBankCardImg(Context context, INetWorkCallBack callBack, String accessToken, String bankId,
            String userId, String times, String constantTag);

    String getBankCardImg(String accessToken, String bankId, String times, String userId);
}
