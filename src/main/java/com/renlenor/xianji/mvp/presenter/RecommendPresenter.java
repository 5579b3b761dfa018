package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.RecommendBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IRecommendView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 推荐:轮播图、小喇叭和推荐渠道列表
 */
public class RecommendPresenter extends INetWorkCallBack {
    Context context;
    IRecommendView iRecommendView;

    public RecommendPresenter(Context context, IRecommendView iRecommendView) {
        this.context = context;
        this.iRecommendView = iRecommendView;
    }

    /**
     * 获取推荐数据
     *
     * @param modle 请求方式
     * @param page  当前页
     * @param size  每页条数
     */
    public void getDatas(OkhttpUtil.GetUrlMode modle, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", size + "");
        OkhttpUtil.postGetClass(context, ConstantsUrls.RecommendUrl, params, RecommendBean.class, modle, this, "");
    }

    @Override
    public void noNetWork() {
        iRecommendView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iRecommendView.hideLoading();
        iRecommendView.getDatas((RecommendBean) bean);
    }

    @Override
    public <T> void onPullDownSuccess(T bean, Class toClass) {
        iRecommendView.hideLoading();
        iRecommendView.getDatas((RecommendBean) bean);
    }

    @Override
    public <T> void onPullUpSuccess(T bean, Class toClass) {
        iRecommendView.hideLoading();
        iRecommendView.addDatas((RecommendBean) bean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iRecommendView.hideLoading();
        iRecommendView.showError(status, msg);
    }
}
