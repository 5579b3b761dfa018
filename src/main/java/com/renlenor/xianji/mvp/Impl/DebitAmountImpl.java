/*
 * Requests the debit amount by posting an empty map to DEBITAMOUNT and expecting a StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IDebitAmountBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class DebitAmountImpl implements IDebitAmountBiz {
    @Override
    public void getDebitAmountu(Context context, INetWorkCallBack callBack) {
        // Passes a new empty map rather than null, and always uses the tag 90 rather than one from
        // the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.DEBITAMOUNT, new HashMap<String, Object>(), StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "90");

    }
}
