package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.MoberVerImpl;
import com.renlenor.xianji.mvp.iBiz.IMoberVerBiz;
import com.renlenor.xianji.mvp.view.IRegisterOrLoginView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 输入手机号:已注册去登录,未注册去注册
 */
public class RegisteredPhonePresenter extends INetWorkCallBack {
    Context context;
    IRegisterOrLoginView iRegisterOrLoginView;
    IMoberVerBiz iMoberVerBiz;

    public RegisteredPhonePresenter(Context context, IRegisterOrLoginView iRegisterOrLoginView) {
        this.context = context;
        this.iRegisterOrLoginView = iRegisterOrLoginView;
        iMoberVerBiz = new MoberVerImpl();
    }

    /**
     * 校验手机号是否已注册
     *
     * @param userMob 手机号
     */
    public void toVerPhone(String userMob) {
        iMoberVerBiz.toMoberVer(context, OkhttpUtil.GetUrlMode.NORMAL, this, "2.0", userMob, "1");
    }

    @Override
    public void noNetWork() {
        iRegisterOrLoginView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iRegisterOrLoginView.hideLoading();
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iRegisterOrLoginView.hideLoading();
        if (status == 200) {
            iRegisterOrLoginView.toRegister();
        } else if (status == 500) {
            iRegisterOrLoginView.toLogin();
        } else {
            iRegisterOrLoginView.showError(status, msg);
        }
    }
}
