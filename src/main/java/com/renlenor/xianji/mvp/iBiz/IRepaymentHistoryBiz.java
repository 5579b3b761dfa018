package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRepaymentHistoryBiz {

    void getRepaymentHistory(Context context, INetWorkCallBack callBack, String userId, String constantTag,
            OkhttpUtil.GetUrlMode modle);
}
