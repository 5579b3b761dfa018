package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.NewMsgBean;
import com.renlenor.xianji.mvp.Impl.ShowNewMsgImpl;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.xianji.mvp.view.IGetNewsMsgView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 消息-活动
 */
public class NewsActivePresenter extends INetWorkCallBack {
    Context context;
    IShowNewMsgBiz iShowNewMsgBiz;
    IGetNewsMsgView iGetNewsMsgView;

    public NewsActivePresenter(Context context, IGetNewsMsgView iGetNewsMsgView) {
        this.context = context;
        this.iShowNewMsgBiz = new ShowNewMsgImpl();
        this.iGetNewsMsgView = iGetNewsMsgView;
    }

    /**
     * 获得活动消息
     *
     * @param page  当前页
     * @param size  每页多少条数
     * @param modle 请求方式
     */
    public void getSmallMsg(String page, String size, OkhttpUtil.GetUrlMode modle) {
        iShowNewMsgBiz.getNewMsg(context, this, IShowNewMsgBiz.ENewMsgType.ATC, modle, page, size);
    }

    @Override
    public void noNetWork() {
        iGetNewsMsgView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iGetNewsMsgView.hideLoading();
        iGetNewsMsgView.getDatas((NewMsgBean) bean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iGetNewsMsgView.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T bean, Class toClass) {
        iGetNewsMsgView.hideLoading();
        iGetNewsMsgView.addDatas((NewMsgBean) bean);
    }

    @Override
    public <T> void onPullDownSuccess(T bean, Class toClass) {
        iGetNewsMsgView.hideLoading();
        iGetNewsMsgView.getDatas((NewMsgBean) bean);
    }
}
