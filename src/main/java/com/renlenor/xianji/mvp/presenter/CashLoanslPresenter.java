package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.WithDrawsBean;
import com.renlenor.xianji.mvp.Impl.BankCardInfoImpl;
import com.renlenor.xianji.mvp.Impl.BorrowingImpl;
import com.renlenor.xianji.mvp.Impl.WithDrawsImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.xianji.mvp.iBiz.IBorrowingMoneyBiz;
import com.renlenor.xianji.mvp.iBiz.IWithDrawsBiz;
import com.renlenor.xianji.mvp.view.ICashLoanslView;

import utils.INetWorkCallBack;

/**
 * 借钱页面
 */
public class CashLoanslPresenter extends INetWorkCallBack {
    Context context;
    ICashLoanslView iCashLoanslView;
    IWithDrawsBiz iWithDrawsBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    IBorrowingMoneyBiz iBorrowingMoneyBiz;

    public CashLoanslPresenter(Context context, ICashLoanslView iCashLoanslView) {
        this.context = context;
        this.iCashLoanslView = iCashLoanslView;
        iWithDrawsBiz = new WithDrawsImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iBorrowingMoneyBiz = new BorrowingImpl();
    }

    /**
     * 获取借款金额信息
     *
     * @param userId 用户id
     */
    public void getMoneyInfo(String userId) {
        iWithDrawsBiz.getMoneyInfo(context, this, userId, "44");
    }

    /**
     * 获取银行卡列表,没有银行卡时去添加
     *
     * @param userId 用户id
     */
    public void getBankInfoList(String userId) {
        iBankCardInfoBiz.getBinkInfo(context, this, "2.0", userId, "");
    }

    /**
     * 获取银行卡列表,结果交给调用者
     */
    public void getBankInfoList(String userId, INetWorkCallBack callBack) {
        iBankCardInfoBiz.getBinkInfo(context, callBack, "2.0", userId, "");
    }

    /**
     * 借款(先扣审核费)
     *
     * @param bankId 收款银行卡id
     * @param userId 用户id
     */
    public void borrowingMoney(String bankId, String userId) {
        iBorrowingMoneyBiz.postBorrowing(context, this, bankId, userId, "45");
    }

    /**
     * 重新借款
     */
    public void borrowMoneyAlgin(String bankId, String userId) {
        iBorrowingMoneyBiz.postBorrowingAlgin(context, this, bankId, userId, "46");
    }

    @Override
    public void noNetWork() {
        iCashLoanslView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iCashLoanslView.hideLoading();
        if (toClass == WithDrawsBean.class) {
            iCashLoanslView.setUIData((WithDrawsBean) bean);
        }
        if (toClass == BankCardInfoListBean.class) {
            BankCardInfoListBean listBean = (BankCardInfoListBean) bean;
            if (listBean.getBody() != null && listBean.getBody().size() > 0) {
                iCashLoanslView.getBankInfoList(listBean);
            } else {
                iCashLoanslView.noBnakInfoList();
            }
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iCashLoanslView.hideLoading();
        if (("45".equals(constantUrl) || "46".equals(constantUrl)) && status == 200) {
            iCashLoanslView.getBorrwingSucceful();
        } else {
            iCashLoanslView.showError(status, msg);
        }
    }
}
