/*
 * Fetches a user's info list, picking one of two endpoints by the source value and posting userId,
 * source and a version string; the reply is parsed into UserInfoListBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.UserInfoListBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IUserInfoListBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoListImpl implements IUserInfoListBiz {
    @Override
    public void getUserInfoList(Context context, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String jhVer, String constantsTag, String userId, String source) {
        Map<String, Object> params = new HashMap<>();
        // jhVer is sent with the fixed value "2.0", and the request below uses the fixed tag "5".
        params.put("jhVer", "2.0");
        params.put("userId", userId);
        params.put("source",source);
        String urlPath;
        // Only exactly "1" selects UserInfoList; any other value, "" included, picks
        // UserInfoList2, and a null source throws NullPointerException here.
        if (source.equals("1")){
            urlPath= ConstantsUrls.UserInfoList;
        }else {
            urlPath= ConstantsUrls.UserInfoList2;
        }
        OkhttpUtil.postGetClass(context, urlPath,
                params, UserInfoListBean.class, mode, callBack, "5");

    }
}
