package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.mvp.Impl.BankCardInfoImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.xianji.mvp.view.IMyBankCardListView;

import okhttp3.Headers;
import utils.INetWorkCallBack;

/**
 * 我的银行卡列表
 */
public class MyBankCardPresenter extends INetWorkCallBack {
    Context context;
    IMyBankCardListView iMyBankCardListView;
    IBankCardInfoBiz iBankCardInfoBiz;

    public MyBankCardPresenter(Context context, IMyBankCardListView iMyBankCardListView) {
        this.context = context;
        this.iMyBankCardListView = iMyBankCardListView;
        iBankCardInfoBiz = new BankCardInfoImpl();
    }

    /**
     * 获取银行卡列表
     *
     * @param userId 用户id
     */
    public void getBankList(String userId) {
        iBankCardInfoBiz.getBinkInfo(context, this, "2.0", userId, "");
    }

    /**
     * 回复头中带可绑卡数(num_en)
     */
    @Override
    public <T> boolean onHeaders(Headers headers, String tag) {
        iMyBankCardListView.getHeader(headers);
        return false;
    }

    @Override
    public void noNetWork() {
        iMyBankCardListView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iMyBankCardListView.hideLoading();
        BankCardInfoListBean listBean = (BankCardInfoListBean) bean;
        //没有绑定的银行卡
        if (listBean.getBody() != null && listBean.getBody().size() > 0) {
            iMyBankCardListView.getBankInfoList(listBean);
        } else {
            iMyBankCardListView.pullRefreshComplte();
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iMyBankCardListView.hideLoading();
        iMyBankCardListView.showError(status, msg);
    }
}
