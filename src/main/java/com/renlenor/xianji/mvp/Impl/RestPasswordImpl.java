/*
 * Resets a forgotten password by posting the version string, phone number, new password and
 * verification code to the reset-password endpoint. It uses StatusBean.class and the caller's URL
 * mode and tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IRestPasswordBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RestPasswordImpl implements IRestPasswordBiz {
    @Override
    public void restPassword(Context ctx, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer, String userMob, String newPwd, String verCode, String constantUrl) {
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("jhVer",jhVer);
        parmars.put("userMob",userMob);
        // newPwd is sent under userPwd, the same key that login and registration use for the
        // password.
        parmars.put("userPwd",newPwd);
        parmars.put("verCode",verCode);
        OkhttpUtil.postGetClass(ctx,ConstantsUrls.ResetPassword,parmars, StatusBean.class,modle,callBack,constantUrl);
    }
}
