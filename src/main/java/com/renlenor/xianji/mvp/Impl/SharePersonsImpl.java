package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.SharePersonsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISharePersonsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SharePersonsImpl implements ISharePersonsBiz {
    @Override
    public void getSharePersons(Context context, INetWorkCallBack callBack, String page, String pageSize, String userId,
                                OkhttpUtil.GetUrlMode modle, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SharePersonsUrl, params, SharePersonsBean.class, modle, callBack, constantTag);
    }
}
