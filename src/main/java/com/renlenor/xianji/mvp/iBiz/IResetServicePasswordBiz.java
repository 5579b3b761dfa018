package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IResetServicePasswordBiz {

    void resetServicePwd(Context context, INetWorkCallBack callBack, String password, String constantUrl);

    void servicePasswordSMSAuthentication(Context context, INetWorkCallBack callBack, String code, String constantUrl);

    void setAgainSendSms(Context context, INetWorkCallBack callBack, String constantUrl);
}
