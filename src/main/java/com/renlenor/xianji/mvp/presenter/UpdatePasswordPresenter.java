/*
 * Submits a password change and reports the outcome to the view. The request carries the "23" tag,
 * and the outcome arrives through the five-argument onError, which receives both the body and the
 * message. The simpler onSuccess and onError overrides do nothing.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.ResetPwdImpl;
import com.renlenor.xianji.mvp.iBiz.IResetPwdBiz;
import com.renlenor.xianji.mvp.view.IUptatePasswordView;

import utils.INetWorkCallBack;

public class UpdatePasswordPresenter extends INetWorkCallBack {
    IResetPwdBiz iResetPwdBiz;
    IUptatePasswordView iUptatePasswordView;
    Context context;
    public UpdatePasswordPresenter(Context context, IUptatePasswordView iUptatePasswordView) {
        this.context=context;
        iResetPwdBiz=new ResetPwdImpl();
        this.iUptatePasswordView=iUptatePasswordView;
    }


    /**
     * 提交新密码
     * @param userNewPwd
     * @param userOldPwd
     * @param userId
     */
    public void commint(String userNewPwd,String userOldPwd,String userId){
        // Loading is shown here and is hidden only in the five-argument onError.
        iUptatePasswordView.showLoading();
        iResetPwdBiz.resetPwd(context,this,userNewPwd,userOldPwd,userId,"23");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int status, String str, Class cla,String constantUrl) {

    }

    @Override
    public void onError(int status, String body, String msg, Class cla,String constantUrl) {
        iUptatePasswordView.hideLoading();
        if (constantUrl.equals("23")){
            // Status 200 passes the body to updateOK, and any other status calls updateError. Both
            // branches show the message, and results with other tags are ignored.
            if (status==200){
                iUptatePasswordView.updateOK(body);
                iUptatePasswordView.showError(status,msg);
            }else {
                iUptatePasswordView.updateError();
                iUptatePasswordView.showError(status,msg);
            }
        }

    }
}
