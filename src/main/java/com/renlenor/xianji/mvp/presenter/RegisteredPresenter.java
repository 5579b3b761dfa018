package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.Impl.LoginImpl;
import com.renlenor.xianji.mvp.Impl.RegisteredImpl;
import com.renlenor.xianji.mvp.iBiz.ILoginBiz;
import com.renlenor.xianji.mvp.iBiz.IRegistered;
import com.renlenor.xianji.mvp.view.IRegisteredView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 注册:发验证码、确认手机号未注册、注册,注册成功后用同一账号登录
 */
public class RegisteredPresenter extends INetWorkCallBack {
    Context context;
    IRegisteredView iRegisteredView;
    IRegistered iRegistered;
    ILoginBiz iLoginBiz;
    //注册成功后登录用
    String userMob = "", userPwd = "";

    public RegisteredPresenter(Context context, IRegisteredView iRegisteredView) {
        this.context = context;
        this.iRegisteredView = iRegisteredView;
        iRegistered = new RegisteredImpl();
        iLoginBiz = new LoginImpl();
    }

    /**
     * 发送短信验证码
     *
     * @param tempId  短信模板
     * @param userMob 手机号
     */
    public void senCode(String tempId, String userMob) {
        iRegistered.sendCode(context, OkhttpUtil.GetUrlMode.NORMAL, this, tempId, userMob, "2");
    }

    /**
     * 确认手机号还没有注册
     */
    public void toVerifyPhoneNumber(String userMob) {
        iRegistered.toVerifyPhoneNumber(context, OkhttpUtil.GetUrlMode.NORMAL, this, "2.0", userMob, "3");
    }

    /**
     * 注册
     *
     * @param plainNum 邀请码
     * @param smsNum   短信验证码
     * @param userPwd  加密后的密码
     */
    public void registered(String jhVer, String loginTerm, String plainNum, String smsNum, String userMob, String userPwd) {
        this.userMob = userMob;
        this.userPwd = userPwd;
        iRegistered.toRegistered(context, OkhttpUtil.GetUrlMode.NORMAL, this, jhVer, loginTerm, plainNum, smsNum,
                userMob, userPwd, "", "4");
    }

    @Override
    public void noNetWork() {
        iRegisteredView.noNetWork();
    }

    /**
     * 注册后登录成功
     */
    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        if (toClass == PassWordBean.class) {
            PassWordBean loginBean = (PassWordBean) bean;
            PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
            passWordBean.setUserID(loginBean.getUserID());
            MySharedData.putAllDate(context, passWordBean);
            iRegisteredView.registSuccessful(loginBean.getToken());
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        if ("2".equals(constantUrl)) {
            iRegisteredView.showToast(msg);
        } else if ("3".equals(constantUrl)) {
            iRegisteredView.isEffectivePhoneNumber(status == 200);
            if (status != 200) {
                iRegisteredView.hideLoading();
                iRegisteredView.showError(status, msg);
            }
        } else if ("4".equals(constantUrl) && status == 200) {
            iLoginBiz.login(context, OkhttpUtil.GetUrlMode.NORMAL, this, userMob, userPwd, "100");
        } else {
            iRegisteredView.hideLoading();
            iRegisteredView.showError(status, msg);
        }
    }
}
