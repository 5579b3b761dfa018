/*
 * Fetches the wallet information and passes it to the view. The presenter is the request's
 * callback: success forwards a WalletInfoBean, failure toasts the error text, and both hide
 * loading first.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.WalletInfoBean;
import com.renlenor.xianji.mvp.Impl.WalletInfoImpl;
import com.renlenor.xianji.mvp.iBiz.IWalletInfoBiz;
import com.renlenor.xianji.mvp.view.IWalletView;

import utils.INetWorkCallBack;

public class WalletPresenter extends INetWorkCallBack {

    IWalletView iWalletView;
    IWalletInfoBiz iWalletInfoBiz;
    Context context;
    public WalletPresenter(Context context,IWalletView iWalletView) {
        this.context=context;
        iWalletInfoBiz=new WalletInfoImpl();
        this.iWalletView=iWalletView;
    }

    /**
     * 获取钱包信息*/
    public void getWalletInfo(){
        iWalletInfoBiz.getWalletInfo(context,this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iWalletView.hideLoading();
        // A result of any other class only hides loading.
        if (cla== WalletInfoBean.class){
            WalletInfoBean walletInfoBean=(WalletInfoBean) t;
            iWalletView.getWalletInfo(walletInfoBean);
        }
    }

    @Override
    public void onError(int status, String str,Class cla,String constantUrl) {
        iWalletView.hideLoading();
        // The error text is toasted whatever the status or tag.
        iWalletView.showToast(str);
    }
}
