/*
 * Sends phone numbers and a share id to the server in one POST; OkhttpUtil parses the reply into
 * StatusBean and reports it through the given callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IShareContactsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShareContactsImpl implements IShareContactsBiz {
    @Override
    public void postShareContacts(Context context, INetWorkCallBack callBack,
                                  String phoneNos, String shareId) {
        // phoneNos goes out as one string value, so the caller must join several numbers itself
        // before calling.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNos", phoneNos);
        params.put("shareId", shareId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ShareListsUrl,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
