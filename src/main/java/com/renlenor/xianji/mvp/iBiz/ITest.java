package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.ICallBack;
import utils.OkhttpUtil;

public interface ITest {

    void getTest(Context context, String url, ICallBack callBack, OkhttpUtil.GetUrlMode modle);

    void getTest2(Context context, String url, ICallBack callBack);
}
