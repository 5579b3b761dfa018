/*
 * Requests the startup-page data and passes the StartUpPagerBean to the view, or shows the error
 * message as a toast.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.StartUpPagerBean;
import com.renlenor.xianji.mvp.Impl.StartUpPageImpl;
import com.renlenor.xianji.mvp.iBiz.IStartupPageBiz;
import com.renlenor.xianji.mvp.view.ISplashView;

import utils.INetWorkCallBack;

/**
 * 启动页
 */
public class SplashPresenter extends INetWorkCallBack {
    Context context;
    IStartupPageBiz iStartupPageBiz;
    ISplashView iSplashView;

    public SplashPresenter(Context context, ISplashView iSplashView) {
        this.context = context;
        iStartupPageBiz = new StartUpPageImpl();
        this.iSplashView = iSplashView;
    }

    /**
     * 请求启动页接口
     */
    public void startUpPage() {
        iStartupPageBiz.startupPage(context, this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iSplashView.hideLoading();
        // The cast is unconditional because only one request reports here.
        StartUpPagerBean statusBean = (StartUpPagerBean) bean;
        iSplashView.startPage(statusBean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iSplashView.hideLoading();
        iSplashView.showToast(msg);
    }
}
