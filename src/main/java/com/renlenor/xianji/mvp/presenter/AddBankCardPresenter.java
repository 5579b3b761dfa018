package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.Impl.BankCardInfoImpl;
import com.renlenor.xianji.mvp.Impl.BankSelectImpl;
import com.renlenor.xianji.mvp.Impl.BindCardImpl;
import com.renlenor.xianji.mvp.Impl.BorrowingImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.xianji.mvp.iBiz.IBankSelectBiz;
import com.renlenor.xianji.mvp.iBiz.IBindCardBiz;
import com.renlenor.xianji.mvp.iBiz.IBorrowingMoneyBiz;
import com.renlenor.xianji.mvp.view.IAddBankView;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 添加银行卡:银行列表、绑卡,绑卡后可直接用新卡借款
 */
public class AddBankCardPresenter extends INetWorkCallBack {
    Context context;
    IAddBankView iAddBankView;
    IBankSelectBiz iBankSelectBiz;
    IBindCardBiz iBindCardBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    IBorrowingMoneyBiz iBorrowingMoneyBiz;
    PassWordBean passWordBean;
    //正在绑定的卡号
    String accNo = "";

    public AddBankCardPresenter(Context context, IAddBankView iAddBankView) {
        this.context = context;
        this.iAddBankView = iAddBankView;
        iBankSelectBiz = new BankSelectImpl();
        iBindCardBiz = new BindCardImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iBorrowingMoneyBiz = new BorrowingImpl();
        passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        iBankSelectBiz.getBankSelect(context, this, passWordBean.getUserID(), "");
    }

    /**
     * 绑卡
     *
     * @param accNo 银行卡号
     */
    public void bindCard(String accNo) {
        this.accNo = accNo;
        iBindCardBiz.toBindCard(context, this, accNo, "22");
    }

    /**
     * 用新绑的卡借款
     *
     * @param bankCardId 银行卡id
     * @param userId     用户id
     */
    public void borrowingMoney(String bankCardId, String userId) {
        iBorrowingMoneyBiz.postBorrowing(context, this, bankCardId, userId, "45");
    }

    @Override
    public void noNetWork() {
        iAddBankView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iAddBankView.hideLoading();
        if (toClass == ChooseSelectBean.class) {
            iAddBankView.getBankSelect((ChooseSelectBean) bean);
        }
        //绑卡成功后从银行卡列表中找到新卡的id
        if (toClass == BankCardInfoListBean.class) {
            for (BankCardInfoListBean.BodyBean card : ((BankCardInfoListBean) bean).getBody()) {
                if (accNo.equals(card.getAccountNo())) {
                    iAddBankView.bindSucceful(card.getBankcardId());
                    return;
                }
            }
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        if ("22".equals(constantUrl) && status == 200) {
            passWordBean = MySharedData.getAllDate(context, passWordBean);
            iBankCardInfoBiz.getBinkInfo(context, this, "2.0", passWordBean.getUserID(), "");
        } else {
            iAddBankView.hideLoading();
            iAddBankView.showError(status, msg);
        }
    }
}
