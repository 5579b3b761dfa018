package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ILotteryCountBiz {

    void getLotteryCount(Context context, INetWorkCallBack callBack, String tag);
}
