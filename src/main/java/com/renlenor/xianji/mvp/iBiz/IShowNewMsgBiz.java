package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IShowNewMsgBiz {

    /** 消息类型:普通(小秘书)、公告、活动 */
    enum ENewMsgType {
        NORMAL, NOTICE, ATC
    }

    void getNewMsg(Context context, INetWorkCallBack callBack, ENewMsgType type, OkhttpUtil.GetUrlMode modle,
            String page, String size);
}
