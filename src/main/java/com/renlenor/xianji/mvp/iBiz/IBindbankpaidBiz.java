package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBindbankpaidBiz {

    void bindCardPaid(Context context, INetWorkCallBack callBack, String acctNo);
}
