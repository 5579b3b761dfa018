/*
 * Changes a user's password by posting the new password, old password and user id to the
 * reset-password endpoint with StatusBean.class, the normal URL mode and the caller's tag. Both
 * passwords are sent exactly as the caller passes them.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IResetPwdBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ResetPwdImpl implements IResetPwdBiz {
    @Override
    public void resetPwd(Context context, INetWorkCallBack callBack, String newPwd, String oldPwd, String userId, String constantTag) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("newPwd",newPwd);
        params.put("oldPwd",oldPwd);
        params.put("userId",userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ResetPasswordUrl,params, StatusBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,constantTag);

    }

}
