/*
 * Fetches entrance information from one endpoint through two overloads that build the same map of
 * seven device and login fields. The overload without userId posts through
 * OkhttpUtil.postGetClass. The overload with userId posts through JieHuHttpUtils.postUser and adds
 * ListEnum.ONE as a final argument. Both use StatusBean.class, the caller's URL mode and the
 * caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.constants.ListEnum;
import com.renlenor.xianji.mvp.iBiz.IMainBiz;
import com.renlenor.xianji.utils.JieHuHttpUtils;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MainImpl implements IMainBiz {

    @Override
    public void getIndexInfo(Context ctx, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle, String equipNum, String jhVer,
                             String loginChannel, String loginIp, String loginLati, String loginLong, String loginTerm, String constantUrl) {
        // Each argument is stored under a key spelled like its parameter name.
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("equipNum",equipNum);
        parmars.put("jhVer",jhVer);
        parmars.put("loginChannel",loginChannel);
        parmars.put("loginIp",loginIp);
        parmars.put("loginLati",loginLati);
        parmars.put("loginLong",loginLong);
        parmars.put("loginTerm",loginTerm);
        OkhttpUtil.postGetClass(ctx,ConstantsUrls.Entrance,parmars, StatusBean.class,modle,callBack,constantUrl);

    }

    @Override
    public void getIndexInfo(Context ctx, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle,
                             String equipNum, String jhVer, String loginChannel, String loginIp,
                             String loginLati, String loginLong, String loginTerm, String constantUrl, String userId) {
        // Built exactly like the map in the other overload, so a change to the field set has to be
        // made in both places.
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("equipNum",equipNum);
        parmars.put("jhVer",jhVer);
        parmars.put("loginChannel",loginChannel);
        parmars.put("loginIp",loginIp);
        parmars.put("loginLati",loginLati);
        parmars.put("loginLong",loginLong);
        parmars.put("loginTerm",loginTerm);
        JieHuHttpUtils.postUser(ctx,ConstantsUrls.Entrance,parmars, StatusBean.class,modle,callBack,constantUrl, ListEnum.ONE);

    }
}
