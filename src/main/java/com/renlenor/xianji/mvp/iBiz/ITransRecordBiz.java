package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ITransRecordBiz {

    void getTransRecord(Context context, INetWorkCallBack callBack, String pageNo, String pageSize,
            String constantTag, OkhttpUtil.GetUrlMode modle, String type);

    void getTransDetail(Context context, INetWorkCallBack callBack, String transId, String type, String userId,
            String constantTag, OkhttpUtil.GetUrlMode modle);
}
