/*
 * Covers the registration flow with three posts: verifying a phone number, sending an SMS code and
 * submitting the registration. Each builds a string-keyed map from its arguments and calls
 * OkhttpUtil.postGetClass with StatusBean.class, the caller's URL mode and the caller's tag.
 * Registration also reads the stored device token through MySharedData.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IRegistered;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class RegisteredImpl implements IRegistered {
    @Override
    public void toRegistered(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer, String loginTerm, String plainNum, String smsNum, String userMob, String userPwd, String verCode, String constantUrl) {
        String headUrl = ConstantsUrls.Registered;
        PassWordBean passWordBean = new PassWordBean();
        // The device token comes from the bean returned here, the same source LoginImpl reads.
        passWordBean = MySharedData.getAllDate(context,passWordBean);
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("jhVer",jhVer);
        parmars.put("loginTerm",loginTerm);
        parmars.put("plainNum",plainNum);
        parmars.put("smsNum",smsNum);
        parmars.put("userMob",userMob);
        parmars.put("userPwd",userPwd);
        parmars.put("verCode","");
        parmars.put("device",passWordBean.getDeviceToken());
        OkhttpUtil.postGetClass(context,headUrl,parmars, StatusBean.class,modle,callBack,constantUrl);
    }

    @Override
    public void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer, String userMob, String constantUrl) {
        // Same map and endpoint as MoberVerImpl, but here the tag comes from the caller.
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("jhVer",jhVer);
        parmars.put("userMob",userMob);
        OkhttpUtil.postGetClass(context,ConstantsUrls.VerifyPhoneNumber,parmars, StatusBean.class,modle,callBack,constantUrl);
    }

    @Override
    public void sendCode(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String tempId, String userMob, String constantUrl) {
        // Builds the same request as SendCodeImpl.sendCode: tempId and userMob posted to the
        // send-code endpoint.
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("tempId",tempId);
        parmars.put("userMob",userMob);
        OkhttpUtil.postGetClass(context,ConstantsUrls.SendCode,parmars, StatusBean.class,modle,callBack,constantUrl);
    }
}
