package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.RepaymentHistoryBean;
import com.renlenor.xianji.mvp.Impl.RepaymentHistoryImpl;
import com.renlenor.xianji.mvp.iBiz.IRepaymentHistoryBiz;
import com.renlenor.xianji.mvp.view.IRepaymentHistoryView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 借款记录
 */
public class RepaymentHistoryPresenter extends INetWorkCallBack {
    Context context;
    IRepaymentHistoryView iRepaymentHistoryView;
    IRepaymentHistoryBiz iRepaymentHistoryBiz;

    public RepaymentHistoryPresenter(Context context, IRepaymentHistoryView iRepaymentHistoryView) {
        this.context = context;
        this.iRepaymentHistoryView = iRepaymentHistoryView;
        iRepaymentHistoryBiz = new RepaymentHistoryImpl();
    }

    /**
     * 获取借款记录
     *
     * @param userId 用户id
     * @param modle  请求方式
     */
    public void getHistory(String userId, OkhttpUtil.GetUrlMode modle) {
        iRepaymentHistoryBiz.getRepaymentHistory(context, this, userId, "", modle);
    }

    @Override
    public void noNetWork() {
        iRepaymentHistoryView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iRepaymentHistoryView.hideLoading();
        RepaymentHistoryBean historyBean = (RepaymentHistoryBean) bean;
        if (historyBean.getBody() != null && historyBean.getBody().size() > 0) {
            iRepaymentHistoryView.setListData(historyBean);
        } else {
            iRepaymentHistoryView.noHistory();
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iRepaymentHistoryView.hideLoading();
        iRepaymentHistoryView.showError(status, msg);
    }
}
