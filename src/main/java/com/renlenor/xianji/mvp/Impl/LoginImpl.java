/*
 * Sends a login request by combining the stored device token, read through MySharedData, with the
 * phone number, the password and fixed fields. The map is posted to the login endpoint with
 * PassWordBean.class in the caller's URL mode.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ILoginBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class LoginImpl implements ILoginBiz {
    @Override
    public void login(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String userMob,
                      String userPwd, String constantUrl) {
        PassWordBean passWordBean = new PassWordBean();
        passWordBean = MySharedData.getAllDate(context,passWordBean);
        // The device value falls back to an empty string when no bean is returned or it has no
        // token, so the map never holds null for it.
        String token = "";
        if(passWordBean != null && passWordBean.getDeviceToken() !=null){
            token = passWordBean.getDeviceToken();
        }
        Map<String,Object> parmars = new HashMap<>();
        parmars.put("jhVer","2.0");
        parmars.put("kaptcha","");
        parmars.put("userMob",userMob);
        parmars.put("userPwd",userPwd);
        parmars.put("device",token);
        // The tag passed is the fixed string "100".
        OkhttpUtil.postGetClass(context,ConstantsUrls.Login,parmars, PassWordBean.class,modle,callBack,"100");
    }
}
