/*
 * Posts an empty map to the save-user-continue endpoint with SaveUserContinueBean.class, the
 * normal URL mode and an empty tag, so the request carries no fields of its own.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.SaveUserContinueBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISaveUserContinueBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SaveUserContinueImpl implements ISaveUserContinueBiz {
    @Override
    public void saveUserContinue(Context context, INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context,ConstantsUrls.SAVE_USER_CONTINUE,new HashMap<>(), SaveUserContinueBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack,"");
    }
}
