package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.ChannelsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IChannelListView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 渠道列表
 */
public class ChannelListPresenter extends INetWorkCallBack {
    Context context;
    IChannelListView iChannelListView;

    public ChannelListPresenter(Context context, IChannelListView iChannelListView) {
        this.context = context;
        this.iChannelListView = iChannelListView;
    }

    /**
     * 获取渠道列表
     *
     * @param page  当前页
     * @param size  每页条数
     * @param modle 请求方式
     */
    public void getChannelList(String page, String size, OkhttpUtil.GetUrlMode modle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ChannelListUrl, params, ChannelsBean.class, modle, this, "");
    }

    @Override
    public void noNetWork() {
        iChannelListView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iChannelListView.hideLoading();
        iChannelListView.setChannelList((ChannelsBean) bean);
    }

    @Override
    public <T> void onPullDownSuccess(T bean, Class toClass) {
        iChannelListView.hideLoading();
        iChannelListView.setChannelList((ChannelsBean) bean);
    }

    @Override
    public <T> void onPullUpSuccess(T bean, Class toClass) {
        iChannelListView.hideLoading();
        iChannelListView.addChannelList((ChannelsBean) bean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iChannelListView.hideLoading();
        iChannelListView.showError(status, msg);
    }
}
