/*
 * Requests share or invitation data for one user by posting a one-entry map to the share endpoint,
 * with InvitationsBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.InvitationsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IInvitationsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InvitationsImpl implements IInvitationsBiz {
    @Override
    public void getInvitations(Context context, INetWorkCallBack callBack, String recode, String constantTag) {
       HashMap<String,Object> params= new HashMap<>();
        // The recode argument is sent under the key userId.
        params.put("userId",recode);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetShareUrl,params, InvitationsBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,constantTag);
    }
}
