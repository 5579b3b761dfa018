/*
 * Issues test requests through TestImpl and sends each result to the view according to the class
 * token the callback receives. Normal and pull-down results replace the view's data, while pull-up
 * results are appended. getTwoTest uses getTest2, which takes no URL mode.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.TestB2;
import com.renlenor.xianji.bean.TestBean;
import com.renlenor.xianji.mvp.Impl.TestImpl;
import com.renlenor.xianji.mvp.iBiz.ITest;
import com.renlenor.xianji.mvp.view.ITestView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TestPresenter extends INetWorkCallBack {
    private Context context;
    private ITest iTest;
    private ITestView iTestView;
    public TestPresenter(Context context,ITestView iTestView){
        this.context=context;
        iTest=new TestImpl();
        this.iTestView=iTestView;

    }

    public void getData(String url,OkhttpUtil.GetUrlMode modle){
        iTest.getTest(context,url,this,modle);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        // For TestBean the token names the element type, but the payload is an ArrayList of
        // TestBean, so the cast is to the list and not to a single bean.
        if (cla== TestBean.class){
            ArrayList<TestBean> testBean=(ArrayList<TestBean>)t;
            iTestView.getData(testBean);
        }
        if (cla==TestB2.class){
            TestB2 bean2=(TestB2)t;
            iTestView.getData2(bean2);
        }
    }

    @Override
    public void onError(int status, String str,Class cla,String url) {
    }

    @Override
    public <T> void onPullDownSuccess(T t,Class cla){
        if (cla== TestBean.class){
            ArrayList<TestBean> testBean=(ArrayList<TestBean>)t;
            iTestView.getData(testBean);
        }
        if (cla==TestB2.class){
            TestB2 bean2=(TestB2)t;
            iTestView.getData2(bean2);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // Only TestBean lists are appended on pull-up; a TestB2 result arriving here is ignored.
        if (cla==TestBean.class){
            ArrayList<TestBean> testBean=(ArrayList<TestBean>)t;
            iTestView.addDatas(testBean);
        }
    }

    public void getTwoTest(String url){
        iTest.getTest2(context,url,this);
    }
}
