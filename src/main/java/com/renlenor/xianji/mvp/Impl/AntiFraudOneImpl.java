/*
 * Posts the user's id alone to the PostantiFraudOne endpoint through OkhttpUtil.postGetClass,
 * expecting a StatusBean and forwarding the caller's callback and tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAntiFraud1Biz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraudOneImpl implements IAntiFraud1Biz {
    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        // Only userId is sent; unlike the PostantiFraudTwo request, there is no tongdId.
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostantiFraudOne, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);

    }
}
