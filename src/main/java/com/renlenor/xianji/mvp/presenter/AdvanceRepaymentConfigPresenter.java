package com.renlenor.xianji.mvp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentConfigBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.mvp.Impl.AskaheadrepayImpl;
import com.renlenor.xianji.mvp.Impl.BankCardInfoImpl;
import com.renlenor.xianji.mvp.Impl.LotteryCountImpl;
import com.renlenor.xianji.mvp.iBiz.IAskaheadrepayBiz;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ILotteryCountBiz;
import com.renlenor.xianji.mvp.view.IAdvanceRepaymentConfigView;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.INetWorkCallBack;

/**
 * 提前还款:查剩余应还和默认银行卡,换卡,提交还款,还款后查抽奖次数
 */
public class AdvanceRepaymentConfigPresenter extends INetWorkCallBack {
    IAdvanceRepaymentConfigView iAdvanceView;
    Context context;
    IAskaheadrepayBiz iAskaheadrepayBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    ILotteryCountBiz iLotteryCountBiz;
    PopupWindowManager popupWindowManager;
    RepaymentSuccessfulBean repaymentSuccessfulBean;

    public AdvanceRepaymentConfigPresenter(Context context, IAdvanceRepaymentConfigView iAdvanceView) {
        this.context = context;
        this.iAdvanceView = iAdvanceView;
        iAskaheadrepayBiz = new AskaheadrepayImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iLotteryCountBiz = new LotteryCountImpl();
        popupWindowManager = new PopupWindowManager(context);
    }

    /** 提前还款配置信息:剩余本金、全部应还、最低还款和默认银行卡 */
    public void getAdvanceConfig(String taskId, String userId) {
        iAskaheadrepayBiz.getAskaheadrepayConfig(context, this, taskId, userId, "40");
    }

    public void selectBankCard(String userId) {
        iBankCardInfoBiz.getBinkInfo(context, this, "2.0", userId, "");
    }

    public void askaheadrepay(String bankCardId, String repayMoney, String taskId, String userId) {
        iAskaheadrepayBiz.askaheadrepay(context, this, bankCardId, repayMoney, taskId, userId, "43");
    }

    /** 还款成功后的抽奖次数 */
    public void getRepaymentActCounts() {
        iAdvanceView.showLoading();
        iLotteryCountBiz.getLotteryCount(context, this, "57");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iAdvanceView.hideLoading();
        if (toClass == RepaymentConfigBean.class) {
            iAdvanceView.getAdvanceConfig((RepaymentConfigBean) bean);
        } else if (toClass == BankCardInfoListBean.class) {
            iAdvanceView.getBankInfoList((BankCardInfoListBean) bean);
        } else if (toClass == RepaymentSuccessfulBean.class) {
            repaymentSuccessfulBean = (RepaymentSuccessfulBean) bean;
            iAdvanceView.showToast(repaymentSuccessfulBean.getMsg());
            getRepaymentActCounts();
        } else if (toClass == PaymentActBean.class) {
            final PaymentActBean paymentActBean = (PaymentActBean) bean;
            popupWindowManager.showActCounts(paymentActBean.getBody().getRollTimes(), paymentActBean.getBody().getActUrl(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    iAdvanceView.posSuccessful(repaymentSuccessfulBean);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iAdvanceView.popuClickEnterWeb(paymentActBean);
                }
            });
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iAdvanceView.hideLoading();
        if ("43".equals(constantUrl)) {
            iAdvanceView.showError(status, msg);
            if (status == 200) {
                getRepaymentActCounts();
            } else {
                iAdvanceView.postFail();
            }
        } else if ("57".equals(constantUrl)) {
            if (status != 200) {
                iAdvanceView.posSuccessful(repaymentSuccessfulBean);
            }
        } else {
            iAdvanceView.showError(status, msg);
        }
    }
}
