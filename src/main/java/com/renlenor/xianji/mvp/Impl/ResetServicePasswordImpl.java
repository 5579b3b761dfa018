/*
 * Three posts for the service password: setting it, checking an SMS code and asking for the SMS
 * again. Each call targets its own endpoint constant and builds its own map, and all three use
 * StatusBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IResetServicePasswordBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ResetServicePasswordImpl implements IResetServicePasswordBiz {

    @Override
    public void resetServicePwd(Context context, INetWorkCallBack callBack, String password, String constantUrl) {

        Map<String,Object> params = new HashMap<>();
        // The password argument is sent under the key serviceNo.
        params.put("serviceNo",password);
        OkhttpUtil.postGetClass(context, ConstantsUrls.resetServicePwdUrl,params, StatusBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,constantUrl);

    }

    @Override
    public void servicePasswordSMSAuthentication(Context context, INetWorkCallBack callBack, String code, String constantUrl) {
        Map<String, Object> params = new HashMap<>();
        // The SMS code is sent under the key captcha.
        params.put("captcha",code);
        OkhttpUtil.postGetClass(context,ConstantsUrls.authenticationSMSUrl,params, StatusBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,constantUrl);
    }

    @Override
    public void setAgainSendSms(Context context, INetWorkCallBack callBack, String constantUrl) {
        // The map is empty, so the resend request carries no fields of its own.
        Map<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.againSMSUrl,params, StatusBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,constantUrl);
    }
}
