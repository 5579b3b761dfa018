/*
 * Fetches the list of supported banks and hands it to the view. The presenter is itself the
 * network callback passed to SupBankListImpl, so each result comes back through its onSuccess or
 * onError, and both hide the view's loading indicator.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.SupBankBean;
import com.renlenor.xianji.mvp.Impl.SupBankListImpl;
import com.renlenor.xianji.mvp.iBiz.SupBankListBiz;
import com.renlenor.xianji.mvp.view.ISupportBankView;

import utils.INetWorkCallBack;

public class SupportBankListPresenter extends INetWorkCallBack {
    Context context;
    ISupportBankView iSupportBankView;
    SupBankListBiz supBankListBiz;
    public SupportBankListPresenter(Context context, ISupportBankView isupportBankView) {
        this.context=context;
        this.iSupportBankView=isupportBankView;
        supBankListBiz=new SupBankListImpl();
    }

    /**
     * 获取支持银行列表*/
    public void getBankListSupport(){
        supBankListBiz.getSupportBankList(context,this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        iSupportBankView.hideLoading();
        // The result is cast to SupBankBean without checking cla, so this callback expects only
        // the bank-list request to report here.
        SupBankBean supBankBean=(SupBankBean)t;
        iSupportBankView.getSupportBankList(supBankBean);

    }

    @Override
    public void onError(int status, String str,Class cla,String constantUrl) {
        iSupportBankView.hideLoading();
    }
}
