/*
 * Two request helpers that take a URL and an ICallBack from the caller and use OkhttpUtil's
 * getArrayClass and getClass instead of postGetClass.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import com.renlenor.xianji.bean.TestB2;
import com.renlenor.xianji.bean.TestBean;
import com.renlenor.xianji.mvp.iBiz.ITest;

import utils.ICallBack;
import utils.OkhttpUtil;

public class TestImpl implements ITest {
    @Override
    public void getTest(Context context, String url, ICallBack callBack, OkhttpUtil.GetUrlMode modle) {
        // getTest passes on the caller's URL mode, while getTest2 always uses NORMAL.
        OkhttpUtil.getArrayClass(context, url, "", TestBean.class, true, "", modle, callBack, "");

    }

    @Override
    public void getTest2(Context context, String url, ICallBack callBack) {
        OkhttpUtil.getClass(context, url, TestB2.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
