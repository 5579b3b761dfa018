/*
 * Posts a userId to fetch that user's living state; OkhttpUtil parses the reply into FaceInfoBean
 * and passes it to the callback together with constantTag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.FaceInfoBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISubmitLivingStateBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitLivingStateImpl implements ISubmitLivingStateBiz {
    @Override
    public void getLivingState(Context context, INetWorkCallBack callBack, String userId, String constantTag) {
        Map<String, Object> params = new HashMap<>();
        // userId is the only field, and a null value is still put, since HashMap accepts null
        // values.
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitlivingstatUrl, params,
                FaceInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
