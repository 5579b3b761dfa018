/*
 * Loads the start-up page content with an empty POST body; OkhttpUtil parses the reply into
 * StartUpPagerBean and reports it through the callback.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.StartUpPagerBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IStartupPageBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class StartUpPageImpl implements IStartupPageBiz {
    @Override
    public void startupPage(Context context, INetWorkCallBack callBack) {
        // A new empty map is built on every call, so no parameters reach the server.
        Map<String,Object>map=new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.START_UP_PAGE,map, StartUpPagerBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack,"" );
    }
}
