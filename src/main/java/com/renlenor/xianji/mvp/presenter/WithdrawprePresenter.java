/*
 * Loads withdrawal preparation data and submits withdrawals, with both requests reporting back to
 * this presenter. onSuccess tells the two results apart by class, and onError picks out withdrawal
 * failures by the "58" tag passed from withdrawMoney.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.WithdrawMoneyBean;
import com.renlenor.xianji.bean.WithdrawpreBean;
import com.renlenor.xianji.mvp.Impl.WithdrawMoneyImpl;
import com.renlenor.xianji.mvp.Impl.WithdrawpreImpl;
import com.renlenor.xianji.mvp.iBiz.IWithdrawMoneyBiz;
import com.renlenor.xianji.mvp.iBiz.IWithdrawpreBiz;
import com.renlenor.xianji.mvp.view.IWithdrawpreView;

import utils.INetWorkCallBack;

public class WithdrawprePresenter extends INetWorkCallBack {
    Context context;
    IWithdrawpreBiz iWithdrawpreBiz;
    IWithdrawpreView iWithdrawpreView;
    IWithdrawMoneyBiz iWithdrawMoneyBiz;
    public WithdrawprePresenter(Context context,IWithdrawpreView iWithdrawpreView) {
        this.context=context;
        this.iWithdrawpreView=iWithdrawpreView;
        iWithdrawpreBiz=new WithdrawpreImpl();
        iWithdrawMoneyBiz=new WithdrawMoneyImpl();
    }

    /**
     * 提交提现
     * @param accNo
     * @param bankNo
     * @param amount*/
    public void withdrawMoney(String accNo,String bankNo,String amount){
        // "58" is the tag onError checks to send this request's failures to withMoneyFailure.
        iWithdrawMoneyBiz.withdrawMoney(context,this,accNo,bankNo,amount,"58");
    }
    public void withdrawpre(){
        iWithdrawpreBiz.withdrawpre(context,this);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iWithdrawpreView.hideLoading();
        // The two checks are separate ifs on different classes, so at most one view method runs
        // per result.
        if (cla==WithdrawpreBean.class){
            WithdrawpreBean withdrawpreBean=(WithdrawpreBean) t;
            iWithdrawpreView.getDatas(withdrawpreBean);
        }
        if (cla==WithdrawMoneyBean.class){
            WithdrawMoneyBean withdrawMoneyBean=(WithdrawMoneyBean) t;
            iWithdrawpreView.withMoney(withdrawMoneyBean);
        }
    }

    @Override
    public void onError(int status, String str, Class cla,String constantUrl) {
        iWithdrawpreView.hideLoading();
        if(constantUrl.equals("58")){
            // A status of 200 under "58" only hides loading and reports nothing; the view's
            // withMoney is called only from onSuccess.
            if (status!=200){
                iWithdrawpreView.withMoneyFailure(str);
            }
        }else {
            // Errors from withdrawpre, or with any other tag, go to showError along with the
            // status.
            iWithdrawpreView.showError(status, str);
        }
    }
}
