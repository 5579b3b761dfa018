/*
 * Drives the work-information form: it loads the user's saved work details, loads dropdown options
 * and submits edits, all with this presenter as the callback. onSuccess picks the view method by
 * result class. onError shows every error and treats a status of 200 as a completed submit. It
 * also hides loading and tells the view when there is no network.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.WorkInfoBean;
import com.renlenor.xianji.mvp.Impl.SelectInfoImpl;
import com.renlenor.xianji.mvp.Impl.SubmitCareerImpl;
import com.renlenor.xianji.mvp.Impl.WorkInfoImpl;
import com.renlenor.xianji.mvp.iBiz.ISelectInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ISubmitCareerBiz;
import com.renlenor.xianji.mvp.iBiz.IWorkInfoBiz;
import com.renlenor.xianji.mvp.view.IWorkInfoView;

import utils.INetWorkCallBack;

public class WorkInfoPersenter extends INetWorkCallBack {
    Context context;

    IWorkInfoBiz iWorkInfoBiz;
    IWorkInfoView iWorkInfoView;
    ISelectInfoBiz iSelectInfoBiz;
    ISubmitCareerBiz iSubmitCareerBiz;
    public WorkInfoPersenter(Context context, IWorkInfoView iWorkInfoView) {
        this.context=context;
        iWorkInfoBiz=new WorkInfoImpl();
        this.iWorkInfoView=iWorkInfoView;
        iSelectInfoBiz=new SelectInfoImpl();
        iSubmitCareerBiz=new SubmitCareerImpl();
    }


    /**
     * 提交工作信息
     * @param addDown
     * @param addUp
     * @param affiDepart
     * @param careerTime
     * @param companyAddr
     * @param companyCity
     * @param companyCountry
     * @param companyName
     * @param companyProvince
     * @param companyTel
     * @param userId
     * @param userIncome
     * @param payDay
     */
    public void postWorkInfo(String addDown,String addUp,String affiDepart,
                             String careerTime,String companyAddr,String companyCity,
                             String companyCountry, String companyName,String companyProvince,
                             String companyTel,String userId,String userIncome,String payDay){
        // The literal "13" is passed among the fields for the submit; onError checks no tag, so it
        // does not route the outcome here.
        iSubmitCareerBiz.postWorkInfo(context,this,addDown,addUp,affiDepart,careerTime,
                companyAddr,companyCity,companyCountry,companyName,companyProvince,companyTel,
                userId,userIncome,"13",payDay);
    }

    /**
     * 获取工作信息下拉框选项
     */
    public void getSelectWork(){
        // The options come back as ChooseSelectBean and go to setWorkSelect; no other request in
        // this presenter returns that class, so no separate callback is needed.
        iSelectInfoBiz.setInfo(context,this,"100003","12");
    }

    /**
     * 获取工作信息
     * @param userID
     */
    public void getDatas(String userID){
        iWorkInfoBiz.getWorkInfo(context,this,userID);
    }

    @Override
    public void noNetWork() {
        iWorkInfoView.hideLoading();
        iWorkInfoView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {

        iWorkInfoView.hideLoading();
        if (cla== WorkInfoBean.class){
            WorkInfoBean workInfoBean=(WorkInfoBean) t;
            iWorkInfoView.setUI(workInfoBean);
        }
        if (cla== ChooseSelectBean.class){
            ChooseSelectBean choosBean=(ChooseSelectBean) t;
            iWorkInfoView.setWorkSelect(choosBean);
        }

    }

    @Override
    public void onError(int status, String str,Class cla,String constantUrl) {
        iWorkInfoView.hideLoading();
        iWorkInfoView.showError(status,str);
        // No tag is checked, so a 200 status from any of the three requests calls commitOK, and
        // the message is shown first in every case.
        if (status==200){
            iWorkInfoView.commitOK();
        }
    }
}
