/*
 * Offers two ways to reach a bank card image from the same four values: accessToken, bankId,
 * userId and times. One overload posts them to BackCardImgUrl and reports a StatusBean through the
 * callback. The other makes no request and returns a URL string built from GetBankImageUrl and
 * those values.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBankCardImgBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BankCardImgImpl implements IBankCardImgBiz {
    /**
     * Callback form: the result arrives through callBack, tagged with constantTag.
     */
    @Override
    public void getBankCardImg(Context context, INetWorkCallBack callBack, String accessToken, String bankId, String userId,
                               String times, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("bankId", bankId);
        params.put("userId", userId);
        params.put("times", times);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BackCardImgUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }

    /**
     * Returns a URL string directly; note the argument order differs from the callback overload,
     * with times before userId.
     */
    @Override
    public String getBankCardImg(String accessToken, String bankId, String times, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("bankId", bankId);
        params.put("times", times);
        params.put("userId", userId);
        // getImgUrl takes a String-valued map, unlike the Object-valued map given to postGetClass.
        return ConstantsUrls.getImgUrl(ConstantsUrls.GetBankImageUrl, params);
    }
}
