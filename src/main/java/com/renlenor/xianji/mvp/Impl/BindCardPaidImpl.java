/*
 * Posts a card number under key accNo to BIND_CARD_PAID and expects a StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBindbankpaidBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BindCardPaidImpl implements IBindbankpaidBiz {
    @Override
    public void bindCardPaid(Context context, INetWorkCallBack callBack, String acctNo) {
        Map<String, Object> params = new HashMap<>();
        // The argument is named acctNo but the key is accNo, matching the other card-binding
        // requests.
        params.put("accNo", acctNo);
        // The tag is always 24 rather than taken from the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.BIND_CARD_PAID, params,
                StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "24");
    }
}
