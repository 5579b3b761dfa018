/*
 * Sends a verification-code id and a mobile number for checking under request code "1", and reacts
 * only in onError. Status 500 lets the view continue to the next step, and any other status is
 * shown as an error. onSuccess is empty.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.MoberVerImpl;
import com.renlenor.xianji.mvp.iBiz.IMoberVerBiz;
import com.renlenor.xianji.mvp.view.IMoberVerView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 重置密码
 */
public class ResetPasswordOnePresenter extends INetWorkCallBack {
    private Context context;
    IMoberVerView iMoberVerView;
    IMoberVerBiz iMoberVerBiz;

    public ResetPasswordOnePresenter(Context context, IMoberVerView iMoberVerView) {
        this.context = context;
        iMoberVerBiz = new MoberVerImpl();
        this.iMoberVerView = iMoberVerView;
    }

    /**
     * 去验证
     *
     * @param jhVer  验证码ID
     * @param userMob 用户手机号码
     */
    public void toMobberVer(String jhVer, String userMob) {
        // "1" is the only code onError acts on; other codes just hide the loading indicator.
        iMoberVerBiz.toMoberVer(context, OkhttpUtil.GetUrlMode.NORMAL, this, jhVer, userMob, "1");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {

    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iMoberVerView.hideLoading();
        // constantUrl is the receiver of equals, so it must not be null.
        if (constantUrl.equals("1")) {
            // 500 is the pass case that moves the user forward.
            if (status == 500) {
                iMoberVerView.toConnutue();
            } else {
                iMoberVerView.showError(status, msg);
            }

        }
    }
}
