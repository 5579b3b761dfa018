/*
 * Posts a tongdId and userId pair to the PostantiFraudTwo endpoint through
 * OkhttpUtil.postGetClass. It expects a StatusBean and passes the caller's callback and tag
 * through unchanged.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAntiFraud2Biz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraud2Impl implements IAntiFraud2Biz {
    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack callBack, String tongdId, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        // Both values are stored as given; a null argument becomes a null map value, since HashMap
        // accepts null.
        params.put("tongdId", tongdId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostantiFraudTwo, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
