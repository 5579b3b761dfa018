package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRegistered {

    void toRegistered(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer,
            String loginTerm, String plainNum, String smsNum, String userMob, String userPwd, String verCode,
            String constantUrl);

    void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack,
            String jhVer, String userMob, String constantUrl);

    void sendCode(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String tempId,
            String userMob, String constantUrl);
}
