/*
 * Submits a single repayment: five values go into a map under keys spelled like the argument
 * names. The map is posted to the one-repay endpoint with RepaymentSuccessfulBean.class, the
 * normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IOneRepay;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OneRepayImpl implements IOneRepay {

    @Override
    public void postOneRepay(Context context, INetWorkCallBack callBack, String bankCardId, String periodNum, String repayMoney, String taskId, String userId, String constantTag) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("periodNum", periodNum);
        // repayMoney is sent as the caller's string without parsing, so its format is whatever the
        // caller produced.
        params.put("repayMoney", repayMoney);
        params.put("taskId", taskId);
        params.put("userId", userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.PostOneRepay, params, RepaymentSuccessfulBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);

    }
}
