/*
 * Resets a password from a mobile number, a new password and a verification code, sent with "2.0"
 * under request code "3". Only the onError overload that carries the response body updates the
 * view; onSuccess and the four-argument onError do nothing. A 200 reply counts as success, and the
 * body decides which resetPasswordOK variant runs.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.RestPasswordImpl;
import com.renlenor.xianji.mvp.iBiz.IRestPasswordBiz;
import com.renlenor.xianji.mvp.view.IResetPasswordView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 重置密码实现类
 */
public class ResetPasswordPresenter extends INetWorkCallBack {
    Context context;
    private IRestPasswordBiz iRestPasswordBiz;
    IResetPasswordView iResetPasswordView;

    /**
     * 初始化
     *
     * @param context            上下文
     * @param iResetPasswordView 重置密码view
     */
    public ResetPasswordPresenter(Context context, IResetPasswordView iResetPasswordView) {
        this.context = context;
        iRestPasswordBiz = new RestPasswordImpl();
        this.iResetPasswordView = iResetPasswordView;
    }

    /**
     * 重置密码
     *
     * @param userMob 手机号
     * @param userPwd 密码
     * @param verCode 验证码
     */
    public void toResetPassword(String userMob, String userPwd, String verCode) {
        // "3" is the code checked in the body-carrying onError.
        iRestPasswordBiz.restPassword(context, OkhttpUtil.GetUrlMode.NORMAL, this, "2.0",
                userMob, userPwd, verCode, "3");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {

    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {

    }

    @Override
    public void onError(int status, String body, String msg, Class toClass, String constantUrl) {
        iResetPasswordView.hideLoading();
        // Replies for any other code only hide the loading indicator.
        if (constantUrl.equals("3")) {
            // On 200 an empty body calls the no-argument resetPasswordOK and a non-empty body is
            // passed on; the message is shown either way. body must be non-null for isEmpty.
            if (status == 200) {
                if (body.isEmpty()) {
                    iResetPasswordView.resetPasswordOK();
                } else {
                    iResetPasswordView.resetPasswordOK(body);
                }
                iResetPasswordView.showError(status, msg);
            }else{
                iResetPasswordView.showError(status, msg);
            }

        }
    }
}
