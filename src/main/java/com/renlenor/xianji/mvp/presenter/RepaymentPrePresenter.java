/*
 * Drives the early-repayment screen: it loads repayment details ("39") and the user's bank cards,
 * posts the repayment ("43"), then asks for a lottery-draw count ("57") and shows it in a popup
 * before telling the view the repayment is done. Every request passes this presenter as its
 * callback. onSuccess routes results by their class, and onError routes them by request code. The
 * repayment result is kept in a field so that whichever step ends the flow, closing the popup or a
 * failed count request, can hand it to repaySuccessful.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentPreBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.mvp.Impl.BankCardInfoImpl;
import com.renlenor.xianji.mvp.Impl.LotteryCountImpl;
import com.renlenor.xianji.mvp.Impl.OneRepayImpl;
import com.renlenor.xianji.mvp.Impl.RepaymentpreImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ILotteryCountBiz;
import com.renlenor.xianji.mvp.iBiz.IOneRepay;
import com.renlenor.xianji.mvp.iBiz.IRepaymentpreBiz;
import com.renlenor.xianji.mvp.view.IRepaymentPreView;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.INetWorkCallBack;

/**
 * 贷款提前还款
 */

public class RepaymentPrePresenter extends INetWorkCallBack {
    IRepaymentPreView iRepaymentPreView;
    Context context;
    /**
     * Each biz object is built per presenter, and all their requests report back to this same
     * instance.
     */
    IRepaymentpreBiz iRepaymentpreBiz;
    IOneRepay iOneRepayBiz;
    IBankCardInfoBiz iBankCardImgBiz;
    ILotteryCountBiz iLotteryCountBiz;
    PopupWindowManager popupWindowManager;

    public RepaymentPrePresenter(Context context, IRepaymentPreView iRepaymentPreView) {
        this.context = context;
        iRepaymentpreBiz = new RepaymentpreImpl();
        this.iRepaymentPreView = iRepaymentPreView;
        iOneRepayBiz = new OneRepayImpl();
        iBankCardImgBiz = new BankCardInfoImpl();
        iLotteryCountBiz=new LotteryCountImpl();
        // The popup manager uses the same context, so it must be one that can host a PopupWindow.
        popupWindowManager=new PopupWindowManager(context);
    }

    /**
     * 初始化了抽奖次数抽奖次数
     */
    public void getRepaymentActCounts(){
        // Loading is shown here, and every onSuccess or onError call hides it first.
        iRepaymentPreView.showLoading();
        // "57" is the code onError uses to pick out the count request.
        iLotteryCountBiz.getLotteryCount(context,this,"57");
    }

    /**
     * 选择银行卡
     *
     * @param userId 通过用户id获得银行卡
     */
    public void selectBankCard(String userId) {
        // No loading indicator is shown for this request; the card list comes back in onSuccess as
        // BankCardInfoListBean, and any error reaches the final else branch of onError.
        iBankCardImgBiz.getBinkInfo(context, this, "2.0", userId, "");
    }

    /**
     * 提前还款
     *
     * @param bankCardId 绑定银行卡ID
     * @param periodNum  分期数
     * @param repayMoney 还款金额
     * @param taskId     taskId
     * @param userId     userId
     */
    public void postRepay(String bankCardId, String periodNum, String repayMoney, String taskId, String userId) {
        // "43" marks the repayment. Success can arrive as a RepaymentSuccessfulBean in onSuccess
        // or as status 200 in onError, and both paths go on to getRepaymentActCounts.
        iOneRepayBiz.postOneRepay(context, this, bankCardId, periodNum, repayMoney, taskId, userId, "43");
    }

    /**
     * 获得提前还款信息
     *
     * @param periodNum 分期期数
     * @param taskId    taskId
     * @param userId    userId
     */
    public void getRepaymentInfos(String periodNum, String taskId, String userId) {
        // "39" has no branch of its own in onError, so its errors are shown through showError.
        iRepaymentpreBiz.toRepaymentpre(context, this, periodNum, taskId, userId, "39");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iRepaymentPreView.hideLoading();
        // Each branch compares the class by identity, so a result of any class not listed here
        // only hides the loading indicator.
        if (toClass == RepaymentPreBean.class) {
            RepaymentPreBean bean1 = (RepaymentPreBean) bean;
            iRepaymentPreView.setUIData(bean1);
        }

        if (toClass == BankCardInfoListBean.class) {
            BankCardInfoListBean bankCardInfoListBean = (BankCardInfoListBean) bean;
            iRepaymentPreView.getBankInfoList(bankCardInfoListBean);
        }
        if (toClass== RepaymentSuccessfulBean.class){
            // Stored because the popup's dismiss listener and the "57" error path both report it
            // later.
            repaymentSuccessfulBean= (RepaymentSuccessfulBean) bean;
            iRepaymentPreView.showToast(repaymentSuccessfulBean.getMsg());
            getRepaymentActCounts();
        }
        if (toClass== PaymentActBean.class){
            final PaymentActBean paymentActBean= (PaymentActBean) bean;
            // The popup shows the roll count and the activity URL. Dismissing it reports the
            // stored repayment result, and tapping it passes the activity bean to the view so it
            // can open the web page.
            popupWindowManager.showActCounts(paymentActBean.getBody().getRollTimes(), paymentActBean.getBody().getActUrl(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    iRepaymentPreView.repaySuccessful(repaymentSuccessfulBean);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iRepaymentPreView.onPopuClickEnterWeb(paymentActBean);
                }
            });
        }

    }
     /**
      * Holds the repayment result between steps. It is set only when a RepaymentSuccessfulBean
      * arrives, so it stays null until then.
      */
     RepaymentSuccessfulBean repaymentSuccessfulBean;
    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iRepaymentPreView.hideLoading();
        // The message is shown for "43" whatever the status; 200 continues to the count request
        // and any other status calls postFail.
        if ("43".equals(constantUrl)) {
            iRepaymentPreView.showError(status, msg);
            if (status==200){
                getRepaymentActCounts();
            }else {
                iRepaymentPreView.postFail();
            }

        }else if ("57".equals(constantUrl)) {
            if (status!=200){
                iRepaymentPreView.repaySuccessful(repaymentSuccessfulBean);
            }
        }else {
            iRepaymentPreView.showError(status, msg);
        }
    }


}
