/*
 * Asks for an SMS code by posting the template id and mobile number to the send-code endpoint,
 * with StatusBean.class and the caller's URL mode and tag. RegisteredImpl.sendCode builds the same
 * request.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISendCodeBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SendCodeImpl implements ISendCodeBiz {
    @Override
    public void sendCode(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String tempId, String userMob, String constantUrl) {
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("tempId",tempId);
        parmars.put("userMob",userMob);
        OkhttpUtil.postGetClass(context,ConstantsUrls.SendCode,parmars, StatusBean.class,modle,callBack,constantUrl);
    }
}
