/*
 * Resets the service password by SMS in two requests: ask for a code ("50"), then submit it
 * ("51"). Both replies come through onError. The status is compared with constants on
 * ResetServicePasswordActivity to decide whether a code was sent, the reset worked, or a toast is
 * shown.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.activity.users.ResetServicePasswordActivity;
import com.renlenor.xianji.mvp.Impl.ResetServicePasswordImpl;
import com.renlenor.xianji.mvp.iBiz.IResetServicePasswordBiz;
import com.renlenor.xianji.mvp.view.IResetServicePasswordView;

import utils.INetWorkCallBack;

/**
 * 服务密码短信重置
 */
public class ResetServicePresenter extends INetWorkCallBack{
    Context context;
    IResetServicePasswordView iResetServicePasswordView;
    IResetServicePasswordBiz iResetServicePasswordBiz;

    public ResetServicePresenter(Context context, IResetServicePasswordView iResetServicePasswordView) {
        this.context = context;
        this.iResetServicePasswordView = iResetServicePasswordView;
        iResetServicePasswordBiz=new ResetServicePasswordImpl();
    }

    /**
     * 获得验证码
     */
    public void getMSNCode(){
        // No input is needed; the reply arrives in onError under "50".
        iResetServicePasswordBiz.setAgainSendSms(context,this,"50");
    }

    /**
     * 重置服务密码
     * @param captcha  手机获得的验证码
     */
    public void postResetPwd(String captcha) {
        // The captcha the user received is submitted under "51".
        iResetServicePasswordBiz.servicePasswordSMSAuthentication(context, this,  captcha , "51");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {

    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iResetServicePasswordView.hideLoading();
        // Both codes share one branch, so only the status decides the outcome, whichever request
        // it answers.
        if (constantUrl.equals("50")||constantUrl.equals("51")){
            if (status== ResetServicePasswordActivity.VER_CODE_STATE){
                iResetServicePasswordView.getMsnCode();
            }else if (status==ResetServicePasswordActivity.VER_SUCCESSFUL){
                iResetServicePasswordView.resetPwdSuccessful();
            }else{
                iResetServicePasswordView.showToast(msg);
            }
        }
    }
}
