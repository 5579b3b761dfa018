package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.BouncedRecordBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 首页弹窗点击记录(isClick 1 查看, 0 关闭)
 */
public class BouncedRecordImpl implements BouncedRecordBiz {
    @Override
    public void clickBouncedRecord(Context context, INetWorkCallBack callBack, String id, String isClick) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isClick", isClick);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BouncedRecordUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
