/*
 * Fetches one page of messages of a chosen kind by turning the ENewMsgType value into the server's
 * type string and posting it with the paging values; the reply is parsed into NewMsgBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.NewMsgBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShowNewMsgImpl implements IShowNewMsgBiz {
    @Override
    public void getNewMsg(Context context, INetWorkCallBack callBack, ENewMsgType type, OkhttpUtil.GetUrlMode modle, String page, String size) {

        Map<String, Object> params = new HashMap<>();
        // Starts empty, so a constant not listed in the switch sends type "" instead of failing; a
        // null type throws NullPointerException at the switch.
        String sType = "";
        switch (type) {
            case NORMAL:
                sType = "normal";
                break;
            case NOTICE:
                sType = "notice";
                break;
            // ATC is sent as "act"; as the last case it needs no break.
            case ATC:
                sType = "act";
        }

        params.put("type", sType);
        // page and size go out as given with no checks, e.g. "1" and "20", and modle is passed
        // straight to OkhttpUtil.
        params.put("page", page);
        params.put("size", size);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SHOW_NEW_MSGURL, params, NewMsgBean.class, modle, callBack, "");
    }
}
