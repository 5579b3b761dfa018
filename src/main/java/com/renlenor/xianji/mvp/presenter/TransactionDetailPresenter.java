/*
 * Requests one transaction's details and either shows them or shows the server's message.
 * getDetail passes an empty string and NORMAL mode as fixed extra arguments, and both callbacks
 * hide the loading indicator before reporting.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.TransDetailBean;
import com.renlenor.xianji.mvp.Impl.TransRecordImpl;
import com.renlenor.xianji.mvp.iBiz.ITransRecordBiz;
import com.renlenor.xianji.mvp.view.ITransactionDetailView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TransactionDetailPresenter extends INetWorkCallBack {

    ITransRecordBiz iTransRecordBiz;
    ITransactionDetailView iTransactionDetailView;
    Context context;
    public TransactionDetailPresenter(Context context,ITransactionDetailView iTransactionDetailView) {
        this.context=context;
        iTransRecordBiz=new TransRecordImpl();
        this.iTransactionDetailView=iTransactionDetailView;
    }

    /**
     *获取交易详情
     * @param transId
     * @param type
     * @param userId*/
    public void getDetail(String transId,String type,String userId){
        iTransRecordBiz.getTransDetail(context,this,transId,type,userId,"", OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iTransactionDetailView.hideLoading();
        TransDetailBean transDetailBean=(TransDetailBean) t;
        // The code field is compared as a string. "200" sends the whole bean to getDetails, and
        // any other code only toasts getMsg, so a code of "500" shows no details.
        if (transDetailBean.getCode().equals("200")){
            iTransactionDetailView.getDetails(transDetailBean);
        }else {
            iTransactionDetailView.showToast(transDetailBean.getMsg());
        }
    }

    @Override
    public void onError(int status, String str,Class cla,String constantUrl) {
        iTransactionDetailView.hideLoading();
        // Network errors toast the error text supplied by the callback.
        iTransactionDetailView.showToast(str);
    }
}
