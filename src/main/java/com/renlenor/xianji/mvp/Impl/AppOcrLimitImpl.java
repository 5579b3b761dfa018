/*
 * Asks appOcrLimitUrl for an AppOcrLimitBean, posting the caller's string under the key add.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.AppOcrLimitBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IAppOcrLimitBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AppOcrLimitImpl implements IAppOcrLimitBiz {
    @Override
    public void appOcrLimit(Context context, INetWorkCallBack callBack, String URLMode) {
        Map<String, Object> parsms = new HashMap<>();
        // URLMode is only sent as the value of key add; it does not select the request mode, which
        // stays NORMAL.
        parsms.put("add", URLMode);
        // The tag is always an empty string, so callers cannot supply one.
        OkhttpUtil.postGetClass(context, ConstantsUrls.appOcrLimitUrl, parsms, AppOcrLimitBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
