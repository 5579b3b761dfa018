package com.renlenor.xianji.utils;

import android.content.Context;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.constants.ListEnum;

import java.util.Map;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 带登录用户信息的请求
 */
public class JieHuHttpUtils {

    /**
     * 在参数中加上本地保存的登录用户id(userId)后, 与 OkhttpUtil.postGetClass 一样提交
     *
     * @param listEnum 该请求所属的列表序号(记入日志)
     */
    public static void postUser(Context context, String url, Map<String, Object> params, Class cla,
                                OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, String constantUrl, ListEnum listEnum) {
        PassWordBean user = MySharedData.getAllDate(context, new PassWordBean());
        if (user != null && user.getUserID() != null) {
            params.put("userId", user.getUserID());
        }
        LogUtil.e("postUser " + url + " list=" + listEnum, JieHuHttpUtils.class);
        OkhttpUtil.postGetClass(context, url, params, cla, mode, callBack, constantUrl);
    }
}
