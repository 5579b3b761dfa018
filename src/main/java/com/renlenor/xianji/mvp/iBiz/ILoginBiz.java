package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILoginBiz {

    void login(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String userMob,
            String userPwd, String constantUrl);
}
