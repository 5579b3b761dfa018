/*
 * Fetches the audit status for a user and passes the AudiStatBean to the view. Errors are shown
 * with their status and message. There is only one request, so results need no routing.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.AudiStatBean;
import com.renlenor.xianji.mvp.Impl.AuditstatImpl;
import com.renlenor.xianji.mvp.iBiz.IAuditstatBiz;
import com.renlenor.xianji.mvp.view.IReviewStatusView;

import utils.INetWorkCallBack;

/**
 * 审核状态
 */
public class ReviewStatusPresenter extends INetWorkCallBack{
    Context context;
    IAuditstatBiz iAuditstatBiz;
    IReviewStatusView iReviewStatusView;
    public ReviewStatusPresenter(Context context, IReviewStatusView iReviewStatusView) {
        this.context = context;
        iAuditstatBiz = new AuditstatImpl();
        this.iReviewStatusView=iReviewStatusView;
    }

    /**
     * 获得审核状态
     *
     * @param userId 用户id
     */
    public void getAudiState(String userId){
        // No request code is sent, since every result belongs to this single call.
        iAuditstatBiz.auditstat(context,this,userId);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iReviewStatusView.hideLoading();
        // The cast is unconditional, so a result of any other class would throw
        // ClassCastException.
        AudiStatBean audiStatBean=(AudiStatBean)bean;
        iReviewStatusView.getStatusBean(audiStatBean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iReviewStatusView.hideLoading();
        iReviewStatusView.showError(status,msg);
    }
}
