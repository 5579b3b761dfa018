/*
 * Posts a userId to fetch withdrawal money info, and the reply, parsed as WithDrawsBean, reaches
 * the callback along with constantTag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.WithDrawsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IWithDrawsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithDrawsImpl implements IWithDrawsBiz {
    @Override
    public void getMoneyInfo(Context context, INetWorkCallBack callBack, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        // userId is the only field sent, and constantTag goes to OkhttpUtil unchanged.
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WithDrawsUrl, params,
                WithDrawsBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack,constantTag);
    }
}
