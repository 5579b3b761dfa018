package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.FaceInfoBean;
import com.renlenor.xianji.mvp.Impl.SubmintLivingImpl;
import com.renlenor.xianji.mvp.Impl.SubmitLivingStateImpl;
import com.renlenor.xianji.mvp.iBiz.ISubmitLivingBiz;
import com.renlenor.xianji.mvp.iBiz.ISubmitLivingStateBiz;
import com.renlenor.xianji.mvp.view.IFaceAutView;

import utils.INetWorkCallBack;

/**
 * 认证-人脸识别
 */
public class FaceAutPersenter extends INetWorkCallBack {
    Context context;
    IFaceAutView iFaceAutView;
    ISubmitLivingStateBiz iSubmitLivingStateBiz;
    ISubmitLivingBiz iSubmitLivingBiz;

    public FaceAutPersenter(Context context, IFaceAutView iFaceAutView) {
        this.context = context;
        this.iFaceAutView = iFaceAutView;
        iSubmitLivingStateBiz = new SubmitLivingStateImpl();
        iSubmitLivingBiz = new SubmintLivingImpl();
    }

    /**
     * 获取人脸认证状态和订单号
     *
     * @param userId 用户id
     */
    public void getState(String userId) {
        iSubmitLivingStateBiz.getLivingState(context, this, userId, "15");
    }

    /**
     * 提交活体识别结果
     *
     * @param beIdcard 是否同一人
     * @param orderId  订单号
     * @param userId   用户id
     * @param picUrl   活体照片
     * @param riskTag  活体攻击风险标记
     */
    public void postImgData(String beIdcard, String orderId, String userId, String picUrl, String riskTag) {
        iSubmitLivingBiz.postLivingImg(context, this, beIdcard, orderId, userId, "16", picUrl, riskTag);
    }

    @Override
    public void noNetWork() {
        iFaceAutView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iFaceAutView.hideLoading();
        if (toClass == FaceInfoBean.class) {
            iFaceAutView.getOrderID((FaceInfoBean) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iFaceAutView.hideLoading();
        if ("16".equals(constantUrl) && status == 200) {
            iFaceAutView.postOK();
        } else {
            iFaceAutView.showError(status, msg);
        }
    }
}
