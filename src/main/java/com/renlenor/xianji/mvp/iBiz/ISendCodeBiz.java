package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISendCodeBiz {

    void sendCode(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String tempId,
            String userMob, String constantUrl);
}
