package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISharePersonsBiz {

    void getSharePersons(Context context, INetWorkCallBack callBack, String page, String pageSize,
            String userId, OkhttpUtil.GetUrlMode modle, String constantTag);
}
