package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.Impl.AppOcrLimitImpl;
import com.renlenor.xianji.mvp.Impl.IDCardIpml;
import com.renlenor.xianji.mvp.iBiz.IAppOcrLimitBiz;
import com.renlenor.xianji.mvp.iBiz.IIDCardInfoBiz;
import com.renlenor.xianji.mvp.view.IIDCardView;

import utils.INetWorkCallBack;

/**
 * 认证-身份证信息
 */
public class IDCardInfoPresenter extends INetWorkCallBack {
    Context context;
    IIDCardView iidCardView;
    IIDCardInfoBiz iidCardInfoBiz;
    IAppOcrLimitBiz iAppOcrLimitBiz;

    public IDCardInfoPresenter(Context context, IIDCardView iidCardView) {
        this.context = context;
        this.iidCardView = iidCardView;
        iidCardInfoBiz = new IDCardIpml();
        iAppOcrLimitBiz = new AppOcrLimitImpl();
    }

    /**
     * 提交身份证信息
     */
    public void postIDCard(String back, String cardAddr, String cardAuth, String cardPeriod, String front, String sessionId,
                           String userBirth, String userCard, String userId, String userName, String userSex, String userNation) {
        iidCardInfoBiz.postIDInfo(context, this, back, cardAddr, cardAuth, cardPeriod, front, sessionId,
                userBirth, userCard, userId, userName, userSex, userNation);
    }

    /**
     * OCR 次数限制:查询是否可用,或识别成功后记一次
     *
     * @param callBack 结果回调
     * @param mode     查询或记录
     */
    public void appOcrLimit(INetWorkCallBack callBack, String mode) {
        iAppOcrLimitBiz.appOcrLimit(context, callBack, mode);
    }

    @Override
    public void noNetWork() {
        iidCardView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iidCardView.hideLoading();
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iidCardView.hideLoading();
        if (status == 200) {
            iidCardView.postSuccess();
        } else {
            iidCardView.showError(status, msg);
        }
    }
}
