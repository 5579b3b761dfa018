/*
 * Posts a face image reference for a user and order, together with beIdcard and risk_tag, and
 * parses the reply into StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISubmitLivingBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmintLivingImpl implements ISubmitLivingBiz {
    @Override
    public void postLivingImg(Context context, INetWorkCallBack callBack, String beIdcard,
                              String prderId, String userId, String constantTag,
                              String picUrl, String risk_tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("beIdcard", beIdcard);
        // The parameter prderId is sent under the key "orderId"; only the keys, not the parameter
        // names, reach the server.
        params.put("orderId", prderId);
        params.put("userId", userId);
        // picUrl is sent as a string, so this call uploads no image data.
        params.put("picUrl", picUrl);
        params.put("risk_tag", risk_tag);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostFaceImgUrl,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
