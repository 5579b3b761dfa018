/*
 * Posts an empty request to ConstantsUrls.WITH_DTAWPRE; the reply is parsed into WithdrawpreBean
 * and delivered through the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.WithdrawpreBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IWithdrawpreBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithdrawpreImpl implements IWithdrawpreBiz {
    @Override
    public void withdrawpre(Context context, INetWorkCallBack callBack) {
        // A new empty map is built on every call, so no parameters reach the server.
        Map<String,Object>map=new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.WITH_DTAWPRE,map, WithdrawpreBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,"" );
    }
}
