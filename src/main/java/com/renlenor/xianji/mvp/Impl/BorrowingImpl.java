/*
 * Submits a borrowing request in two variants. Both send identical fields, bankCardId and userId,
 * and differ only in endpoint: postBorrowing uses BorrowingMoneyUrl and postBorrowingAlgin uses
 * BorrowingMoneyPaymeneyAglinUrl. Both expect a StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBorrowingMoneyBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BorrowingImpl implements IBorrowingMoneyBiz {

    @Override
    public void postBorrowing(Context context, INetWorkCallBack callBack, String bankId, String userId, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        // The bankId argument is sent under key bankCardId.
        params.put("bankCardId", bankId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BorrowingMoneyUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, contentTag);

    }

    /**
     * Builds the same map as postBorrowing; only the choice of method picks this endpoint, since
     * no field in the params tells the two apart.
     */
    @Override
    public void postBorrowingAlgin(Context context, INetWorkCallBack callBack, String bankId, String userId, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BorrowingMoneyPaymeneyAglinUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, contentTag);

    }
}
