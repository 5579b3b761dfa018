/*
 * Fetches version data for app updates and parses the reply into UpdateAPKBean for the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.UpdateAPKBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IUpdateAPKBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UpdateAPKImpl implements IUpdateAPKBiz{
    @Override
    public void getVisionCode(Context context, INetWorkCallBack callBack) {
        // params is passed as null here rather than as an empty map.
        OkhttpUtil.postGetClass(context, ConstantsUrls.AlevelUpUrl,null, UpdateAPKBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack,"");
    }
}
