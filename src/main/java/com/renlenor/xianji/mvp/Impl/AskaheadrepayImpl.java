/*
 * Wraps two repayment requests. getAskaheadrepayConfig posts taskId and userId to
 * AskaheadrepayPreUrl and expects a RepaymentConfigBean. askaheadrepay posts the card id, amount,
 * task and user to AskaheadrepayUrl and expects a RepaymentSuccessfulBean. The class holds no
 * state, so nothing here forces the config request to run before the repayment.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.RepaymentConfigBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAskaheadrepayBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AskaheadrepayImpl implements IAskaheadrepayBiz {

    @Override
    public void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String bankCardId, String repayMoney,
                              String taskId, String userId, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        // repayMoney is sent as the String the caller gave; nothing here parses, rounds or
        // range-checks it.
        params.put("repayMoney", repayMoney);
        params.put("taskId", taskId);
        params.put("userId", userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.AskaheadrepayUrl, params, RepaymentSuccessfulBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);
    }

    /**
     * Uses the same taskId and userId keys as askaheadrepay, so the same values can feed both
     * requests.
     */
    @Override
    public void getAskaheadrepayConfig(Context context, INetWorkCallBack netWorkCallBack, String taskId, String userId,
                                       String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("userId", userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.AskaheadrepayPreUrl, params, RepaymentConfigBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);
    }
}
