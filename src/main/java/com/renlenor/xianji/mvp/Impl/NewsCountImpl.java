/*
 * Requests the news counts by posting an empty map to the news-count endpoint with
 * NewsCountsBean.class and the normal URL mode. The tag is fixed at "54" rather than supplied by
 * the caller.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.NewsCountsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.INewsCountBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class NewsCountImpl implements INewsCountBiz {
    @Override
    public void getNewsCounts(Context context, INetWorkCallBack callBack) {
        Map<String,Object> params = new HashMap<>();

        OkhttpUtil.postGetClass(context, ConstantsUrls.GET_NEWS_COUNTS, params, NewsCountsBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "54");
    }
}
