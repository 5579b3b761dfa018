package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuthenticationsBiz {

    void getPhonePwd(Context context, INetWorkCallBack callBack, String servicePwd, String userId, String constantTag);

    void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String captcha, String userId, String constantTag);

    void getChaXunPwd(Context context, INetWorkCallBack callBack, String queryPwd, String userId, String constantTag);
}
