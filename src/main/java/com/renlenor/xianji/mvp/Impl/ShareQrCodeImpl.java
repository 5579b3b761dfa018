/*
 * Requests the share QR code URL with a POST; OkhttpUtil parses the reply into StatusBean and
 * hands it to the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IShareQrCodeBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShareQrCodeImpl implements IShareQrCodeBiz {
    @Override
    public void getShareQrCodeUrl(Context context, INetWorkCallBack callBack,
                                  String userId, String constantTag) {
        // The request carries no parameters, and constantTag is passed through to OkhttpUtil
        // unchanged.
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetQrCodeUrl,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
