/*
 * Posts to HomePageUrl in one of two ways: with no params, expecting a HomePageBean, or with
 * phoneId and phoneType, expecting a StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.HomePageBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IHomeInfoBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class HomeInfoImpl implements IHomeInfoBiz {

    @Override
    public void getHomeInfo(Context context, INetWorkCallBack callBack) {
        // Passes null as the params rather than an empty map, and an empty tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.HomePageUrl, null, HomePageBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");

    }

    /**
     * Same URL as the no-argument form but a different reply type, so the callback receives a
     * StatusBean for this call.
     */
    @Override
    public void getHomeInfo(Context context, INetWorkCallBack callBack, String phoneId, String phoneType) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("phoneId", phoneId);
        params.put("phoneType", phoneType);
        OkhttpUtil.postGetClass(context, ConstantsUrls.HomePageUrl, params, bean.StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
