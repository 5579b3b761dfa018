package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.TransDetailBean;
import com.renlenor.xianji.bean.TransRecodeBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ITransRecordBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TransRecordImpl implements ITransRecordBiz {
    @Override
    public void getTransRecord(Context context, INetWorkCallBack callBack, String pageNo, String pageSize, String constantTag,
                               OkhttpUtil.GetUrlMode modle, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", type);
        OkhttpUtil.postGetClass(context, ConstantsUrls.TransRecordUrl, params, TransRecodeBean.class, modle, callBack, constantTag);
    }

    @Override
    public void getTransDetail(Context context, INetWorkCallBack callBack, String transId, String type, String userId,
                               String constantTag, OkhttpUtil.GetUrlMode modle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("transId", transId);
        params.put("type", type);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.TransDetailUrl, params, TransDetailBean.class, modle, callBack, constantTag);
    }
}
