/*
 * Checks a phone number by posting the version string and mobile number to the verify-phone
 * endpoint, with StatusBean.class and the caller's URL mode.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IMoberVerBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MoberVerImpl implements IMoberVerBiz {
    @Override
    public void toMoberVer(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer, String userMob, String constantUrl) {
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("jhVer",jhVer);
        parmars.put("userMob",userMob);
        // The tag is the fixed string "1"; RegisteredImpl.toVerifyPhoneNumber posts the same map
        // to the same endpoint but passes the caller's tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.VerifyPhoneNumber,parmars, StatusBean.class,modle,callBack,"1");
    }
}
