package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import com.renlenor.xianji.bean.DebitCardBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IDebitCardView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 我的借记卡
 */
public class DebitCardPresenter extends INetWorkCallBack {
    Context context;
    IDebitCardView iDebitCardView;

    public DebitCardPresenter(Context context, IDebitCardView iDebitCardView) {
        this.context = context;
        this.iDebitCardView = iDebitCardView;
    }

    /**
     * 获取借记卡信息
     *
     * @param userId 用户id
     */
    public void getCard(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.DebitCardUrl, params, DebitCardBean.class, OkhttpUtil.GetUrlMode.NORMAL, this, "");
    }

    @Override
    public void noNetWork() {
        iDebitCardView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iDebitCardView.hideLoading();
        iDebitCardView.getInfo((DebitCardBean) bean);
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iDebitCardView.hideLoading();
        iDebitCardView.showError(status, msg);
    }
}
