package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRestPasswordBiz {

    void restPassword(Context ctx, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String jhVer,
            String userMob, String newPwd, String verCode, String constantUrl);
}
