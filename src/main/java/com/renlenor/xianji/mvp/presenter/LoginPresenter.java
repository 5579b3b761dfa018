package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.Impl.LoginImpl;
import com.renlenor.xianji.mvp.iBiz.ILoginBiz;
import com.renlenor.xianji.mvp.view.ILoginView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 登录
 */
public class LoginPresenter extends INetWorkCallBack {
    Context context;
    ILoginView iLoginView;
    ILoginBiz iLoginBiz;

    public LoginPresenter(Context context, ILoginView iLoginView) {
        this.context = context;
        this.iLoginView = iLoginView;
        iLoginBiz = new LoginImpl();
    }

    /**
     * 登录
     *
     * @param userMob 手机号
     * @param userPwd 加密后的密码
     */
    public void login(String userMob, String userPwd) {
        iLoginBiz.login(context, OkhttpUtil.GetUrlMode.NORMAL, this, userMob, userPwd, "100");
    }

    @Override
    public void noNetWork() {
        iLoginView.noNetWork();
    }

    /**
     * 登录成功:保存用户id和姓名,把token交给页面保存
     */
    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        PassWordBean loginBean = (PassWordBean) bean;
        PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        passWordBean.setUserID(loginBean.getUserID());
        passWordBean.setName(loginBean.getName());
        MySharedData.putAllDate(context, passWordBean);
        iLoginView.LoginSuccessful(loginBean.getToken());
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iLoginView.hideLoading();
        iLoginView.loginError(msg);
    }
}
