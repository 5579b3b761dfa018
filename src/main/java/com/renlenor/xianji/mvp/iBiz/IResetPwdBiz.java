package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IResetPwdBiz {

    void resetPwd(Context context, INetWorkCallBack callBack, String newPwd, String oldPwd, String userId,
            String constantTag);
}
