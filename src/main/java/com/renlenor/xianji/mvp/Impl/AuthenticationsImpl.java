/*
 * Sends three kinds of phone-account credential to separate endpoints: a service password, an SMS
 * captcha and a query password, each paired with userId. Every method builds a two-entry map,
 * posts it in NORMAL mode through OkhttpUtil.postGetClass and expects a StatusBean. Each forwards
 * the caller's callback and tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAuthenticationsBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuthenticationsImpl implements IAuthenticationsBiz {
    /**
     * Posts servicePwd to Authentications; the value goes into the map unaltered.
     */
    @Override
    public void getPhonePwd(Context context, INetWorkCallBack callBack, String servicePwd, String userId, String constantTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("servicePwd", servicePwd);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);

    }

    /**
     * Posts the captcha under key captcha to Authentications_Sms.
     */
    @Override
    public void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String captcha, String userId, String constantTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("captcha", captcha);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications_Sms, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);

    }

    /**
     * Posts queryPwd to Authentications_Chaxun; only the key and URL differ from the two methods
     * above.
     */
    @Override
    public void getChaXunPwd(Context context, INetWorkCallBack callBack, String queryPwd, String userId, String constantTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryPwd", queryPwd);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.Authentications_Chaxun, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);

    }

}
