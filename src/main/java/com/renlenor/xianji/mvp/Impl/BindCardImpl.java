/*
 * Binds a bank card through one of two endpoints, chosen by overload. The full form posts accNo,
 * userId and bankId to BindCardUrl; the short form posts only accNo to BindCardUrl14. Both expect
 * a StatusBean and forward the caller's callback and tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBindCardBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BindCardImpl implements IBindCardBiz {
    /**
     * Parameters run bankId then accNO, all Strings, so a call site that swaps them compiles and
     * sends each value under the wrong key.
     */
    @Override
    public void toBindCard(Context context, INetWorkCallBack netWorkCallBack, String bankId, String accNO,
                           String userId, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accNo", accNO);
        params.put("userId", userId);
        params.put("bankId", bankId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCardUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);

    }

    /**
     * Card-number-only form; neither userId nor bankId is sent.
     */
    @Override
    public void toBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNO, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accNo", accNO);

        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCardUrl14, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);

    }

}
