/*
 * Fetches the list of supported banks with an empty POST body; the reply is parsed into
 * SupBankBean and delivered through the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.SupBankBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.SupBankListBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SupBankListImpl implements SupBankListBiz {
    @Override
    public void getSupportBankList(Context context, INetWorkCallBack callBack) {
        // A new empty map is built on every call, so the server receives no parameters.
        Map<String,Object>map=new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.SUPPORT_BANK_LIST,map, SupBankBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,"" );

    }
}
