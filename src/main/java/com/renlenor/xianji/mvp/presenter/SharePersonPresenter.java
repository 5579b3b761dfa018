/*
 * Loads the invitation list page by page. A first load or pull-down result replaces the view's
 * data through setDatas, and a pull-up result is added through addDatas. Errors only hide the
 * loading indicator and show no message.
 */
package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.SharePersonsBean;
import com.renlenor.xianji.mvp.Impl.SharePersonsImpl;
import com.renlenor.xianji.mvp.iBiz.ISharePersonsBiz;
import com.renlenor.xianji.mvp.view.IInvitationListView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 邀请列表
 */
public class SharePersonPresenter extends INetWorkCallBack {

    Context context;
    ISharePersonsBiz iSharePersonsBiz;
    IInvitationListView invitationListView;

    /**
     * 构造方法
     * @param context 上下文
     * @param invitationListView 邀请列表
     */
    public SharePersonPresenter(Context context, IInvitationListView invitationListView) {
        this.context = context;
        this.iSharePersonsBiz=new SharePersonsImpl();
        this.invitationListView=invitationListView;
    }

    /**
     * 获得邀请列表
     *
     * @param page 页码
     * @param pageSize 每页数
     * @param userId 用户id
     * @param modle 请求方式
     */
    public void getSharePersonsLists(String page,String pageSize,String userId,OkhttpUtil.GetUrlMode modle){
        // Page and size are passed as strings, the caller picks the request mode, and the request
        // code is empty.
        iSharePersonsBiz.getSharePersons(context,this, page,pageSize,userId,modle,"");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        invitationListView.hideLoading();
        SharePersonsBean b=(SharePersonsBean)bean;
        invitationListView.setDatas(b);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        // No message is shown, so a failed page leaves the list as it was.
        invitationListView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T bean, Class toClass) {
        // The base class runs first, then the loaded page is appended.
        super.onPullUpSuccess(bean, toClass);
        invitationListView.hideLoading();
        SharePersonsBean b=(SharePersonsBean)bean;
        invitationListView.addDatas(b);
    }

    @Override
    public <T> void onPullDownSuccess(T bean, Class toClass) {
        // A pull-down treats the result as a fresh first page and replaces the data.
        super.onPullDownSuccess(bean, toClass);
        invitationListView.hideLoading();
        SharePersonsBean b=(SharePersonsBean)bean;
        invitationListView.setDatas(b);
    }
}
