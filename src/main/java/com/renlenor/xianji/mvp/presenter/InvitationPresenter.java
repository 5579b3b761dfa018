package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.InvitationsBean;
import com.renlenor.xianji.bean.SharePlatformBeans;
import com.renlenor.xianji.mvp.Impl.ISharesListsImpl;
import com.renlenor.xianji.mvp.Impl.InvitationsImpl;
import com.renlenor.xianji.mvp.iBiz.IInvitationsBiz;
import com.renlenor.xianji.mvp.iBiz.ISharesListsBiz;
import com.renlenor.xianji.mvp.view.IShareView;

import utils.INetWorkCallBack;

/**
 * 分享邀请
 */
public class InvitationPresenter extends INetWorkCallBack {
    Context context;
    IShareView iShareView;
    IInvitationsBiz iInvitationsBiz;
    ISharesListsBiz iSharesListsBiz;

    public InvitationPresenter(Context context, IShareView iShareView) {
        this.context = context;
        this.iShareView = iShareView;
        iInvitationsBiz = new InvitationsImpl();
        iSharesListsBiz = new ISharesListsImpl();
    }

    /**
     * 获取邀请信息(邀请码、已邀请人数)
     *
     * @param userId 用户id
     */
    public void getInvitions(String userId) {
        iInvitationsBiz.getInvitations(context, this, userId, "");
    }

    /**
     * 获取分享平台列表
     *
     * @param userId 用户id
     */
    public void getSharesLits(String userId) {
        iSharesListsBiz.getShareLists(context, this, userId, "");
    }

    @Override
    public void noNetWork() {
        iShareView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iShareView.hideLoading();
        if (toClass == InvitationsBean.class) {
            iShareView.getDatas((InvitationsBean) bean);
        }
        if (toClass == SharePlatformBeans.class) {
            iShareView.showSharesPlatform((SharePlatformBeans) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iShareView.hideLoading();
        iShareView.showError(status, msg);
    }
}
