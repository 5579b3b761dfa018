package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMoberVerBiz {

    void toMoberVer(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer,
            String userMob, String constantUrl);
}
