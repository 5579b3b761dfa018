/*
 * Fetches share data for a user. getShareLists posts userId to GetSharesUrls, while
 * getShareWebView adds actId and posts to ShareWebViewUrls. Both type the reply as
 * SharePlatformBeans and forward the callback and tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.SharePlatformBeans;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISharesListsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ISharesListsImpl implements ISharesListsBiz {
    @Override
    public void getShareLists(Context context, INetWorkCallBack netWorkCallBack, String userId, String contentTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetSharesUrls, params, SharePlatformBeans.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, contentTag);

    }

    /**
     * Here the tag comes before actId in the parameter list, not last as in getShareLists.
     */
    @Override
    public void getShareWebView(Context context, INetWorkCallBack netWorkCallBack, String userId, String constantTag, String actId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // actId is the only field that separates this request's params from getShareLists.
        params.put("actId", actId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ShareWebViewUrls, params, SharePlatformBeans.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, constantTag);

    }
}
