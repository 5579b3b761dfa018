/*
 * Requests the lottery count by posting an empty parameter map to the lottery-count endpoint, with
 * PaymentActBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ILotteryCountBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class LotteryCountImpl implements ILotteryCountBiz {
    @Override
    public void getLotteryCount(Context context, INetWorkCallBack callBack,String tag) {
        // The map is empty but not null; NewMsgsImpl passes null instead.
        Map<String,Object> params = new HashMap<>();

        OkhttpUtil.postGetClass(context, ConstantsUrls.LOTTERY_COUNT, params, PaymentActBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
