/*
 * Fetches a user's stored ID card details by posting userId to DetailUserInfo and expecting an
 * IDCardInfoBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.IDCardInfoBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IGetIDCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GetIDCardInfoImpl implements IGetIDCardInfoBiz {
    @Override
    public void getIDInfo(Context context, INetWorkCallBack callBack, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The tag is always 9, so every call reports to the callback under the same tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.DetailUserInfo, params, IDCardInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "9");

    }
}
