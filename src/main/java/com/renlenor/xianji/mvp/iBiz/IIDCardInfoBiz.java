package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IIDCardInfoBiz {

    void postIDInfo(Context context, INetWorkCallBack netWorkCallBack, String back, String cardAddr,
            String cardAuth, String cardPeriod, String front, String sessionId, String userBirth,
            String userCard, String userId, String userName, String userSex, String userNation);
}
