/*
 * Builds request parameter maps for card-binding calls and passes each one to
 * OkhttpUtil.postGetClass in NORMAL mode, along with the caller's callback and tag. One call
 * checks whether a card can be bound and expects an ISBankCardBean. The two fourBindCard overloads
 * post the card number, holder and ID-card fields. They differ in whether bankId is sent and in
 * which endpoint they hit.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.bean.ISBankCardBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IaddbankcardBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AddBankCardImpl implements IaddbankcardBiz {
    @Override
    public void ifCanBindCard(Context context, INetWorkCallBack netWorkCallBack, String contentTag) {
        // The map is created empty and nothing is added to it, so this request carries no fields
        // of its own.
        Map<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.isAddBankUrl, params, ISBankCardBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);
    }

    /**
     * Four-field form: accNo, bankId, idCard and idHolder are posted to fourBindBankUrl, and the
     * reply is typed as StatusBean.
     */
    @Override
    public void fourBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNo, String bankId, String idCard, String idHolder, String contentTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("accNo", accNo);
        params.put("bankId", bankId);
        params.put("idCard", idCard);
        params.put("idHolder", idHolder);

        OkhttpUtil.postGetClass(context, ConstantsUrls.fourBindBankUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);
    }

    /**
     * Three-field form without bankId, posting to fourBindBank14Url instead; the overload a caller
     * picks decides the endpoint.
     */
    @Override
    public void fourBindCard(Context context, INetWorkCallBack netWorkCallBack, String accNo, String idCard, String idHolder, String contentTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("accNo", accNo);
        params.put("idCard", idCard);
        params.put("idHolder", idHolder);

        OkhttpUtil.postGetClass(context, ConstantsUrls.fourBindBank14Url, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);

    }

}
