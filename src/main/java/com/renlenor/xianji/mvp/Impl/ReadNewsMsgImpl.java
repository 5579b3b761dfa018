/*
 * Marks one message as read: the type enum is first turned into a type string, then the message id
 * and that string are posted to the read-message endpoint with StatusBean.class and an empty tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IReadNewsMsgBiz;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReadNewsMsgImpl implements IReadNewsMsgBiz {
    @Override
    public void readMsg(Context context,INetWorkCallBack callBack, String msgId, IShowNewMsgBiz.ENewMsgType type) {

        String typeS = "";
        // NORMAL becomes "normal", NOTICE becomes "notice" and ATC becomes "act". Any other
        // constant leaves typeS empty, and a null type throws NullPointerException at the switch.
        switch (type){
            case NORMAL:
                typeS = "normal";
                break;
            case NOTICE:
                typeS = "notice";
                break;
            case ATC:
                typeS = "act";
                break;
        }

        Map<String,Object> params = new HashMap<>();

        params.put("msgId",msgId);
        params.put("type",typeS);

        OkhttpUtil.postGetClass(context, ConstantsUrls.READ_NEWS_MSG, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
