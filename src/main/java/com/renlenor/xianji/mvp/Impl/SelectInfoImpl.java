/*
 * Loads the choices for one selection list by posting its type to the select-info endpoint, with
 * ChooseSelectBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISelectInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SelectInfoImpl implements ISelectInfoBiz {
    @Override
    public void setInfo(Context context, INetWorkCallBack callBack, String myRelation, String constantTag) {

        Map<String,Object> params = new HashMap<>();

        // myRelation is sent under the key type.
        params.put("type",myRelation);

        OkhttpUtil.postGetClass(context, ConstantsUrls.SelectInfo, params, ChooseSelectBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
