package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMainBiz {

    void getIndexInfo(Context ctx, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle, String equipNum,
            String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong,
            String loginTerm, String constantUrl);

    void getIndexInfo(Context ctx, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle, String equipNum,
            String jhVer, String loginChannel, String loginIp, String loginLati, String loginLong,
            String loginTerm, String constantUrl, String userId);
}
