/*
 * Requests the index data with an empty POST body and hands the reply, parsed as IndexDatasBeans,
 * to the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.IndexDatasBeans;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IStartUpBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class StartUpImpl implements IStartUpBiz{
    @Override
    public void getIndexDatas(Context context, INetWorkCallBack callBack) {
        Map<String,Object>map=new HashMap<>();
        // Passes the fixed tag "56" instead of one from the caller, so every call of this method
        // carries the same tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.INDEX_PHONE_INFO,map, IndexDatasBeans.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,"56" );
    }
}
