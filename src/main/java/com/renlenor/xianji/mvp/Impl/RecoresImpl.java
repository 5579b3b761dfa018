package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IRecoresBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 渠道点击记录
 */
public class RecoresImpl implements IRecoresBiz {
    @Override
    public void postRecores(Context context, INetWorkCallBack callBack, String channelId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", channelId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RecoresUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
