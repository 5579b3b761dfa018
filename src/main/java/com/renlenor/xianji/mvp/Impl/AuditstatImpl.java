package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.AudiStatBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAuditstatBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuditstatImpl implements IAuditstatBiz {
    @Override
    public void auditstat(Context context, INetWorkCallBack callBack, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AuditstatUrl, params, AudiStatBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
