/*
 * Requests repayment details for one period of a task: the period number, task id and user id go
 * into a map under keys spelled like the arguments. The map is posted to the repayment-pre
 * endpoint with RepaymentPreBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.RepaymentPreBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IRepaymentpreBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentpreImpl implements IRepaymentpreBiz {
    @Override
    public void toRepaymentpre(Context context, INetWorkCallBack callBack, String periodNum, String taskId, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("periodNum", periodNum);
        params.put("taskId", taskId);
        params.put("userId", userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.RepaymentPreUrl, params, RepaymentPreBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
