/*
 * Requests wallet info with an empty POST body; OkhttpUtil parses the reply into WalletInfoBean
 * and passes it to the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.WalletInfoBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IWalletInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WalletInfoImpl implements IWalletInfoBiz{
    @Override
    public void getWalletInfo(Context context, INetWorkCallBack callBack) {
        // The request carries no parameters and an empty tag.
        Map<String,Object>map=new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.WALLET_INFO,map, WalletInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,"");
    }
}
