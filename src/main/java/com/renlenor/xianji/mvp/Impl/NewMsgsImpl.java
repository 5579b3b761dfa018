/*
 * Two message calls that send no parameters: one fetches new messages and reports under the
 * caller's tag, the other marks messages read and reports under an empty tag. Both pass null in
 * place of a map, along with StatusBean.class and the normal URL mode.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.INewMsgsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class NewMsgsImpl implements INewMsgsBiz {
    @Override
    public void getNewMsgs(Context context, INetWorkCallBack callBack, String constantTag) {

        OkhttpUtil.postGetClass(context, ConstantsUrls.NewMsgsUrl, null, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }

    @Override
    public void readMsgs(Context context,INetWorkCallBack callBack) {
        OkhttpUtil.postGetClass(context, ConstantsUrls.ReadMsgsUrl, null, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
