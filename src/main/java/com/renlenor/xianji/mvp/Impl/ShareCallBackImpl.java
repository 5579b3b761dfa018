package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 分享平台点击回调记录
 */
public class ShareCallBackImpl {
    public void getShareCallBack(Context context, INetWorkCallBack callBack, String shareId, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareId", shareId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ShareCallBackUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
