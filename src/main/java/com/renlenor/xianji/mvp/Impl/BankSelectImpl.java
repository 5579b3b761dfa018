/*
 * Fetches the selectable bank list by posting userId to BankSelectUrl, with the reply typed as
 * ChooseSelectBean and the callback and tag passed through.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IBankSelectBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BankSelectImpl implements IBankSelectBiz {
    @Override
    public void getBankSelect(Context context, INetWorkCallBack callBack, String userId, String constanTag) {
        HashMap<String,Object>map = new HashMap<>();
        // One-entry map; a null userId is still sent as the key userId with a null value.
        map.put("userId",userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankSelectUrl, map, ChooseSelectBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constanTag);
    }
}
