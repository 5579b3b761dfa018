package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.WorkInfoBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IWorkInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WorkInfoImpl implements IWorkInfoBiz {
    @Override
    public void getWorkInfo(Context context, INetWorkCallBack callBack, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WorkInfoUrl, params, WorkInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
