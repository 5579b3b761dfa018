/*
 * Retrieves an ID card image. It appends accessToken, direct and userId to GET_ID_IMG with
 * AppendUrls.getUrl, then requests that URL with OkhttpUtil.getJsonString.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IIdcardImageBiz;
import com.renlenor.xianji.utils.AppendUrls;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IdcardImageImpl implements IIdcardImageBiz {
    @Override
    public void getIDCardImage(Context context, INetWorkCallBack netWorkCallBack, String accessToken, String direction
            , String userId, String contentTag) {

        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        // The direction argument is sent under key direct.
        params.put("direct", direction);
        params.put("userId", userId);
        // Here the values go into the URL itself rather than a posted map, which is why the map
        // holds Strings.
        String pamrasm = AppendUrls.getUrl(ConstantsUrls.GET_ID_IMG, params);
        // No bean class is passed, unlike the postGetClass calls elsewhere; only the callback, the
        // built URL and the tag are given.
        OkhttpUtil.getJsonString(context, netWorkCallBack, pamrasm, contentTag);
    }
}
