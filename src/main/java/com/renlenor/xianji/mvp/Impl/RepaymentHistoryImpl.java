/*
 * Loads a user's repayment history by posting the user id to the history endpoint with
 * RepaymentHistoryBean.class and the caller's tag. Unlike most classes in this package, it takes
 * the URL mode from the caller instead of fixing it to NORMAL.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.RepaymentHistoryBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IRepaymentHistoryBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentHistoryImpl implements IRepaymentHistoryBiz {
    @Override
    public void getRepaymentHistory(Context context, INetWorkCallBack callBack, String userId, String constantTag, OkhttpUtil.GetUrlMode modle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepaymentHistoryUrl, params, RepaymentHistoryBean.class, modle, callBack, constantTag);

    }
}
