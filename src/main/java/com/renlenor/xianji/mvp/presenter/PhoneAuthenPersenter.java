package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.AuthenticationsImpl;
import com.renlenor.xianji.mvp.iBiz.IAuthenticationsBiz;
import com.renlenor.xianji.mvp.view.IPhoneAuthView;

import utils.INetWorkCallBack;

/**
 * 手机运营商认证:服务密码,需要时再输短信验证码(100000)或查询密码(100001/100004)
 */
public class PhoneAuthenPersenter extends INetWorkCallBack {
    Context context;
    IPhoneAuthView iPhoneAuthView;
    IAuthenticationsBiz iAuthenticationsBiz;

    public PhoneAuthenPersenter(Context context, IPhoneAuthView iPhoneAuthView) {
        this.context = context;
        this.iPhoneAuthView = iPhoneAuthView;
        iAuthenticationsBiz = new AuthenticationsImpl();
    }

    /**
     * 提交服务密码
     */
    public void postPhone(String servicePwd, String userId) {
        iAuthenticationsBiz.getPhonePwd(context, this, servicePwd, userId, "17");
    }

    /**
     * 提交短信验证码
     */
    public void postYanZheng(String captcha, String userId) {
        iAuthenticationsBiz.getPhoneSmnPwd(context, this, captcha, userId, "18");
    }

    /**
     * 提交查询密码
     */
    public void postChaXun(String queryPwd, String userId) {
        iAuthenticationsBiz.getChaXunPwd(context, this, queryPwd, userId, "19");
    }

    @Override
    public void noNetWork() {
        iPhoneAuthView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iPhoneAuthView.hideLoading();
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iPhoneAuthView.hideLoading();
        if (status == 200) {
            iPhoneAuthView.commitOK();
        } else if (status == 100000 || status == 100001 || status == 100004) {
            iPhoneAuthView.showToast(msg);
            iPhoneAuthView.getResultState(status);
        } else {
            iPhoneAuthView.showError(status, msg);
        }
    }
}
