package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISaveUserContinueBiz {

    void saveUserContinue(Context context, INetWorkCallBack callBack);
}
