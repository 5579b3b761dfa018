/*
 * Requests a withdrawal of an amount to an account and bank code by posting those three values;
 * the reply is parsed into WithdrawMoneyBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.WithdrawMoneyBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IWithdrawMoneyBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithdrawMoneyImpl implements IWithdrawMoneyBiz {
    @Override
    public void withdrawMoney(Context context, INetWorkCallBack callBack, String accNo, String bankCode, String money,String tag) {
        Map<String,Object>map=new HashMap<>();
        map.put("accNo",accNo);
        map.put("bankCode",bankCode);
        // money is sent as the caller's string unchanged, e.g. "100.00", so any rounding or format
        // check must happen before this call.
        map.put("money",money);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WITHDRAW,map, WithdrawMoneyBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,tag );
    }
}
