package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.RepayDetailBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IRepaymentDetailView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 还款详情:借款信息和分期列表
 */
public class RepayDetailPresenter extends INetWorkCallBack {
    Context context;
    IRepaymentDetailView iRepaymentDetailView;

    public RepayDetailPresenter(Context context, IRepaymentDetailView iRepaymentDetailView) {
        this.context = context;
        this.iRepaymentDetailView = iRepaymentDetailView;
    }

    /**
     * 获取还款详情
     *
     * @param taskId 借款任务id
     * @param userId 用户id
     */
    public void getDetail(String taskId, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepayDetailUrl, params, RepayDetailBean.class, OkhttpUtil.GetUrlMode.NORMAL, this, "");
    }

    @Override
    public void noNetWork() {
        iRepaymentDetailView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iRepaymentDetailView.hideLoading();
        iRepaymentDetailView.setUIData((RepayDetailBean) bean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iRepaymentDetailView.hideLoading();
        iRepaymentDetailView.showError(status, msg);
    }
}
