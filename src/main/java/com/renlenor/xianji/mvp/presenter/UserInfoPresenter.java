/*
 * Loads the user's information list and runs two anti-fraud checks, all reporting back to this
 * presenter. List data is forwarded only when the bean's code is 200. The anti-fraud outcomes
 * arrive through onError and are told apart by the tag each request passes: "20" for the first
 * check, "21" for the second and "5" for the list.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.UserInfoListBean;
import com.renlenor.xianji.mvp.Impl.AntiFraud2Impl;
import com.renlenor.xianji.mvp.Impl.AntiFraudOneImpl;
import com.renlenor.xianji.mvp.Impl.UserInfoListImpl;
import com.renlenor.xianji.mvp.iBiz.IAntiFraud1Biz;
import com.renlenor.xianji.mvp.iBiz.IAntiFraud2Biz;
import com.renlenor.xianji.mvp.iBiz.IUserInfoListBiz;
import com.renlenor.xianji.mvp.view.IUserInfoView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoPresenter extends INetWorkCallBack {

    private Context context;
    IUserInfoListBiz iUserInfoListBiz;
    IAntiFraud1Biz iAntiFraud1Biz;
    IAntiFraud2Biz iAntiFraud2Biz;
    IUserInfoView iUserInfoView;
    public UserInfoPresenter(Context context, IUserInfoView iUserInfoView) {
        this.context=context;
        iUserInfoListBiz=new UserInfoListImpl();
        this.iUserInfoView=iUserInfoView;
        iAntiFraud1Biz=new AntiFraudOneImpl();
        iAntiFraud2Biz=new AntiFraud2Impl();
    }

    /**
     * 反欺诈二
     * @param tongId
     * @param userId
     */
    public void postAntiFraudTwo(String tongId,String userId){
        iAntiFraud2Biz.postAntFraudOne(context,this,tongId,userId,"21");

    }


    /**
     * 获取用户信息列表*/
    public void getUserInfo(OkhttpUtil.GetUrlMode modle,String uid,String source){
        // "5" is the tag onError matches to call onNoUserInfo when the list request fails.
        iUserInfoListBiz.getUserInfoList(context,modle,this,"2.0","5",uid,source);
    }

    /**
     * 反欺诈
     * @param userId*/
    public void postAntiFraudOne(String userId){
        iAntiFraud1Biz.postAntFraudOne(context,this,userId,"20");
    }
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // A bean whose code is not 200 is dropped without telling the view, and this path does not
        // hide loading.
        if (UserInfoListBean.class==cla){
            UserInfoListBean userInfoListBean=(UserInfoListBean) t;
            if (userInfoListBean.getCode()==200){
                iUserInfoView.getInfo(userInfoListBean);
            }
        }
    }

    @Override
    public void onError(int status, String str, Class cla,String constantUrl) {
        iUserInfoView.hideLoading();
        // The two checks use different success codes. Under "20", 100005 means passed, but under
        // "21" only 200 does, so a status of 100005 tagged "21" falls through to showError. For
        // both checks, 100006 means not passed.
        if (constantUrl.equals("20")){
            if (status==100005){
                iUserInfoView.onSuccessful();//成功

            }else if (status==100006){
                iUserInfoView.onNoPass();//不通过
            }else {
                iUserInfoView.showError(status,str);
            }
        }else if (constantUrl.equals("21")){
            if (status==200){//成功
                iUserInfoView.onSuccessful();
            }else if (status==100006){//不通过
                iUserInfoView.onNoPass();
            }else {
                iUserInfoView.showError(status,str);
            }
        }else  if (constantUrl.equals("5")){
            // A failed list request both shows the error and tells the view that no user info is
            // available.
            iUserInfoView.showError(status,str);
            iUserInfoView.onNoUserInfo();
        }
        else {
            iUserInfoView.showError(status,str);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
    }
}
