package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISubmitappBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提交借款申请
 */
public class SubmitappImpl implements ISubmitappBiz {
    @Override
    public void submitApp(Context context, INetWorkCallBack callBack, String userId, String constantTag, String phoneId, String phoneType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("phoneId", phoneId);
        params.put("phoneType", phoneType);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitappUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
