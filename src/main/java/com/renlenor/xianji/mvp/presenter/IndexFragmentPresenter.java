package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.IndexDatasBeans;
import com.renlenor.xianji.bean.IndexHeadBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.Impl.StartUpImpl;
import com.renlenor.xianji.mvp.iBiz.IStartUpBiz;
import com.renlenor.xianji.mvp.view.IIndexFragmentView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 首页:手机型号和内存列表,首页活动弹窗
 */
public class IndexFragmentPresenter extends INetWorkCallBack {
    Context context;
    IIndexFragmentView iIndexFragmentView;
    IStartUpBiz iStartUpBiz;

    public IndexFragmentPresenter(Context context, IIndexFragmentView iIndexFragmentView) {
        this.context = context;
        this.iIndexFragmentView = iIndexFragmentView;
        iStartUpBiz = new StartUpImpl();
    }

    /**
     * 获取首页数据和活动弹窗
     */
    public void getIndexDatas() {
        iStartUpBiz.getIndexDatas(context, this);
        OkhttpUtil.postGetClass(context, ConstantsUrls.IndexHeadUrl, new HashMap<String, Object>(), IndexHeadBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, this, "");
    }

    @Override
    public void noNetWork() {
        iIndexFragmentView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        if (toClass == IndexDatasBeans.class) {
            iIndexFragmentView.hideLoading();
            iIndexFragmentView.getIndexDatas((IndexDatasBeans) bean);
        }
        if (toClass == IndexHeadBean.class) {
            iIndexFragmentView.getHeadStr((IndexHeadBean) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        //没有活动弹窗时不提示
        if (toClass != IndexHeadBean.class) {
            iIndexFragmentView.hideLoading();
            iIndexFragmentView.showError(status, msg);
        }
    }
}
