/*
 * Loads pages of transaction records and feeds them to the view. getTransRecords shows the loading
 * indicator and passes page number, size, mode and type along with the fixed "52" argument, and
 * results come back as TransRecodeBean. A first or refreshed page goes to getLists, and a pull-up
 * page is appended with addLists.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.TransRecodeBean;
import com.renlenor.xianji.mvp.Impl.TransRecordImpl;
import com.renlenor.xianji.mvp.iBiz.ITransRecordBiz;
import com.renlenor.xianji.mvp.view.ITranscRecordsIView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TransactionRecordPresenter extends INetWorkCallBack {

    ITransRecordBiz iTransRecordBiz;
    ITranscRecordsIView iTranscRecordsIView;
    Context context;
    public TransactionRecordPresenter(Context context, ITranscRecordsIView iTranscRecordsIView) {
        this.context=context;
        iTransRecordBiz=new TransRecordImpl();
        this.iTranscRecordsIView=iTranscRecordsIView;
    }

    /**
     * 获取列表
     * @param pageNo
     * @param pageSize
     * @param type*/
    public void getTransRecords(String pageNo,String pageSize,OkhttpUtil.GetUrlMode modle,String type){
        iTranscRecordsIView.showLoading();
        iTransRecordBiz.getTransRecord(context,this,pageNo,pageSize,"52",modle,type);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iTranscRecordsIView.hideLoading();
            TransRecodeBean transRecodeBeans=(TransRecodeBean) t;
            // Exceptions thrown while the view binds the list are caught and printed here, so they
            // do not escape into the network callback.
            try {
                iTranscRecordsIView.getLists(transRecodeBeans);
            }catch (Exception e){
                e.printStackTrace();
            }

    }

    @Override
    public void onError(int status, String str,Class cla,String constantUrl) {
        iTranscRecordsIView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // The base behaviour runs first, then loading is hidden and the page is appended.
        super.onPullUpSuccess(t, cla);
        iTranscRecordsIView.hideLoading();
        TransRecodeBean transRecodeBeans=(TransRecodeBean) t;
        iTranscRecordsIView.addLists(transRecodeBeans);
    }
}
