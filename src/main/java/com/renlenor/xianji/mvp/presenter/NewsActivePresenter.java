package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.xianji.mvp.view.IGetNewsMsgView;

import utils.OkhttpUtil;

/**
 * 消息-活动: 与小秘书相同, 只是消息类型不同
 */
public class NewsActivePresenter extends SmallSecreataryPresenter {

    public NewsActivePresenter(Context context, IGetNewsMsgView iGetNewsMsgView) {
        super(context, iGetNewsMsgView);
    }

    /**
     * 获得活动消息
     *
     * @param page  当前页
     * @param size  每页多少条数
     * @param modle 请求方式
     */
    @Override
    public void getSmallMsg(String page, String size, OkhttpUtil.GetUrlMode modle) {
        iShowNewMsgBiz.getNewMsg(context, this, IShowNewMsgBiz.ENewMsgType.ATC, modle, page, size);
    }

    @Override
    public void noNetWork() {
        iGetNewsMsgView.noNetWork();
    }
}
