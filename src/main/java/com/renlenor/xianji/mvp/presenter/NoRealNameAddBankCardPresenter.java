package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.mvp.Impl.AddBankCardImpl;
import com.renlenor.xianji.mvp.Impl.BankSelectImpl;
import com.renlenor.xianji.mvp.iBiz.IBankSelectBiz;
import com.renlenor.xianji.mvp.iBiz.IaddbankcardBiz;
import com.renlenor.xianji.mvp.view.INoRealNameAddBankCardView;

import utils.INetWorkCallBack;

/**
 * 未实名用户添加银行卡(姓名、身份证号、卡号四要素绑卡)
 */
public class NoRealNameAddBankCardPresenter extends INetWorkCallBack {
    Context context;
    INoRealNameAddBankCardView iNoRealNameAddBankCardView;
    IBankSelectBiz iBankSelectBiz;
    IaddbankcardBiz iaddbankcardBiz;

    public NoRealNameAddBankCardPresenter(Context context, INoRealNameAddBankCardView iNoRealNameAddBankCardView) {
        this.context = context;
        this.iNoRealNameAddBankCardView = iNoRealNameAddBankCardView;
        iBankSelectBiz = new BankSelectImpl();
        iaddbankcardBiz = new AddBankCardImpl();
    }

    /**
     * 获取银行选择列表
     *
     * @param userId 用户id
     */
    public void getBnakSelect(String userId) {
        iBankSelectBiz.getBankSelect(context, this, userId, "");
    }

    /**
     * 绑卡
     *
     * @param accNo    银行卡号
     * @param idCard   身份证号
     * @param idHolder 持卡人姓名
     */
    public void bindCard(String accNo, String idCard, String idHolder) {
        iaddbankcardBiz.fourBindCard(context, this, accNo, idCard, idHolder, "23");
    }

    @Override
    public void noNetWork() {
        iNoRealNameAddBankCardView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iNoRealNameAddBankCardView.hideLoading();
        if (toClass == ChooseSelectBean.class) {
            iNoRealNameAddBankCardView.getBankSelect((ChooseSelectBean) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iNoRealNameAddBankCardView.hideLoading();
        if ("23".equals(constantUrl) && status == 200) {
            iNoRealNameAddBankCardView.bindCardSuccessful();
        } else {
            iNoRealNameAddBankCardView.showError(status, msg);
        }
    }
}
