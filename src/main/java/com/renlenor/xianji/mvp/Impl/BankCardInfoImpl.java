/*
 * Requests the bank card info list by posting a version string and a user id to BankInfoUrl,
 * expecting a BankCardInfoListBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BankCardInfoImpl implements IBankCardInfoBiz {
    @Override
    public void getBinkInfo(Context context, INetWorkCallBack netWorkCallBack, String jsVer, String phone, String contentTag) {
        HashMap<String,Object> params = new HashMap<>();
        // The key is jhVer, not the parameter's name jsVer.
        params.put("jhVer",jsVer);
        // The phone argument is sent under key userId, so callers must pass the value that key
        // should carry.
        params.put("userId",phone);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankInfoUrl,params, BankCardInfoListBean.class,OkhttpUtil.GetUrlMode.NORMAL,netWorkCallBack,contentTag);

    }

}
