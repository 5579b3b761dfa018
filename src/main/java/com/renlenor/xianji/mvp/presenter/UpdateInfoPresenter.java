/*
 * Drives the personal-information form: it loads two sets of dropdown options, loads the user's
 * ID-card data and submits the edited details. The two dropdown requests each get their own
 * anonymous callback. getIDCardInfo and postIDCard use the presenter itself, whose onSuccess
 * handles IDCardInfoBean and whose onError treats the "10" tag as the submit outcome. Every path
 * hides the view's loading indicator before reporting.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.IDCardInfoBean;
import com.renlenor.xianji.mvp.Impl.GetIDCardInfoImpl;
import com.renlenor.xianji.mvp.Impl.ReputationsImpl;
import com.renlenor.xianji.mvp.Impl.SelectInfoImpl;
import com.renlenor.xianji.mvp.Impl.SubbitPersonImpl;
import com.renlenor.xianji.mvp.iBiz.IGetIDCardInfoBiz;
import com.renlenor.xianji.mvp.iBiz.IReputations;
import com.renlenor.xianji.mvp.iBiz.ISelectInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ISubmitPersonBiz;
import com.renlenor.xianji.mvp.view.IUpdateView;

import utils.INetWorkCallBack;

public class UpdateInfoPresenter extends INetWorkCallBack {

    IUpdateView iUpdateView;
    ISelectInfoBiz iSelectInfoBiz;
    IGetIDCardInfoBiz iGetIDCardInfoBiz;
    IReputations iReputations;
    ISubmitPersonBiz iSubmitPersonBiz;
    private Context context;
    public UpdateInfoPresenter(Context context,IUpdateView iUpdateView) {
        this.context=context;
        iSelectInfoBiz=new SelectInfoImpl();
        this.iUpdateView=iUpdateView;
        iGetIDCardInfoBiz=new GetIDCardInfoImpl();
        iSubmitPersonBiz=new SubbitPersonImpl();
        iReputations=new ReputationsImpl();
    }

    /**
     * 获取下拉框信息
     */
    public void getSelectInfoScroll(){
        // Both dropdown requests return ChooseSelectBean, so a separate callback per request is
        // what sends this result to getScrollSelectData rather than getMarrySelectData; one shared
        // onSuccess could not tell them apart by class.
        iSelectInfoBiz.setInfo(context, new INetWorkCallBack() {
            @Override
            public void noNetWork() {

            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                iUpdateView.hideLoading();
                    if (cla== ChooseSelectBean.class){
                        ChooseSelectBean chooseSelectBean=(ChooseSelectBean) t;
                        iUpdateView.getScrollSelectData( chooseSelectBean);
                    }

            }

            @Override
            public void onError(int status, String str,Class cla,String constantUrl) {
                iUpdateView.hideLoading();
                // In this callback errors are always shown, unlike the presenter's own onError,
                // which reports only the submit tag.
                iUpdateView.showError(status,str);
            }
        },"100000","6");
    }


    /**
     * 获取婚姻状况
     */
    public void getSelectInfoMarry(){
        // Follows the same pattern as getSelectInfoScroll with its own fixed argument pair, so the
        // result lands in getMarrySelectData.
        iSelectInfoBiz.setInfo(context, new INetWorkCallBack() {
            @Override
            public void noNetWork() {

            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                iUpdateView.hideLoading();
                if (cla== ChooseSelectBean.class){
                    ChooseSelectBean chooseSelectBean=(ChooseSelectBean) t;
                    iUpdateView.getMarrySelectData( chooseSelectBean);
                }

            }

            @Override
            public void onError(int status, String str, Class cla,String constantUrl) {
                iUpdateView.hideLoading();
                iUpdateView.showError(status,str);
            }
        },"100001","7");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iUpdateView.hideLoading();
        // Only IDCardInfoBean results are forwarded; a result of any other class just hides
        // loading.
        if (cla== IDCardInfoBean.class){
            IDCardInfoBean iDCardInfoBean=(IDCardInfoBean) t;
            iUpdateView.getIDCardInfo(iDCardInfoBean);
        }
    }

    @Override
    public void onError(int status, String str, Class cla,String constantUrl) {
        iUpdateView.hideLoading();
        // Only the "10" tag passed by postIDCard is reported. A status of 200 here means the
        // submit succeeded, so postSubmitOK runs and the message is still shown; any other status
        // only shows the message. Errors with other tags, such as those from getIDCardInfo, only
        // hide loading.
        if (constantUrl.equals("10")){
            if (status==200){
                iUpdateView.postSubmitOK();
                iUpdateView.showError(status,str);
            }else {
                iUpdateView.showError(status,str);
            }
        }
    }

    /**
     * 获取个人信息
     * @param userID
     */
    public void getIDCardInfo(String userID){
        iGetIDCardInfoBiz.getIDInfo(context,this,userID);
    }

    /**
     * 提交个人信息
     * @param userAdrDetail
     * @param userCity
     * @param userEduLv
     * @param userIsMarr
     * @param userProvice
     * @param userId
     * @param userAddrDown
     * @param userAddrUp
     * @param userCountry
     */
    public void postIDCard(String userAdrDetail,String userCity,String userEduLv,String userIsMarr,
            String userProvice,String userId,String userAddrDown,String userAddrUp,String userCountry
            ){

        // The literal "10" passed here is the tag onError matches to recognise this submit's
        // outcome.
        iSubmitPersonBiz.postUserInfo(context,this,userAdrDetail,userCity,userEduLv,userIsMarr,
                userProvice,userId,"10",userAddrDown,userAddrUp,userCountry);
    }

    public void postProblom(String reContent,String reCreateId,String rePage,String reTitle,
    String reTroubleType){
    }
}
