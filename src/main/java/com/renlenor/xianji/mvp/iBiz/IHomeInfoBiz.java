package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IHomeInfoBiz {

    void getHomeInfo(Context context, INetWorkCallBack callBack);

    /** 所选手机的预估报价:状态回复,报价在 msg 中 */
    void getHomeInfo(Context context, INetWorkCallBack callBack, String phoneId, String phoneType);
}
