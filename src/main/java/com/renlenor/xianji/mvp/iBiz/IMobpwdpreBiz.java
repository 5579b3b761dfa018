package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IMobpwdpreBiz {

    void modpwdpre(Context context, INetWorkCallBack netWorkCallBack, String phone, String code);
}
