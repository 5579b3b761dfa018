/*
 * Posts a phone number and verification code to ModpwdpreUrl, expecting a StatusBean, with an
 * empty tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IMobpwdpreBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IMobpwdpreImpl implements IMobpwdpreBiz {
    @Override
    public void modpwdpre(Context context, INetWorkCallBack netWorkCallBack, String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        // The phone argument goes under key userMob and code under verCode.
        params.put("userMob", phone);
        params.put("verCode", code);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ModpwdpreUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, "");
    }
}
