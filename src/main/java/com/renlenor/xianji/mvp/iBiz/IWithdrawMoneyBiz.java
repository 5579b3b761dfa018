package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWithdrawMoneyBiz {

    void withdrawMoney(Context context, INetWorkCallBack callBack, String accNo, String bankCode, String money,
            String tag);
}
