package com.renlenor.xianji.mvp.presenter;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IInformationAuthView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 信息认证(摩蝎数据导入):向服务端发起所选类型的导入,完成后刷新认证列表
 */
public class InformationAuthPresenter extends INetWorkCallBack {
    Context context;
    IInformationAuthView iInformationAuthView;

    /**
     * 导入的数据类型
     */
    public enum InformationTypes {
        //工资卡(借记卡)
        PARAM_ITEM_TYPE_DEBITCARD
    }

    public InformationAuthPresenter(Context context, IInformationAuthView iInformationAuthView) {
        this.context = context;
        this.iInformationAuthView = iInformationAuthView;
    }

    /**
     * 打开摩蝎认证
     *
     * @param type   导入的数据类型
     * @param taskId 借款任务id
     */
    public void openMoXie(InformationTypes type, String taskId) {
        iInformationAuthView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type.name());
        params.put("taskId", taskId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.MoxieTaskUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, this, "61");
    }

    @Override
    public void noNetWork() {
        iInformationAuthView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iInformationAuthView.hideLoading();
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iInformationAuthView.hideLoading();
        if (status == 200) {
            iInformationAuthView.gzkSuccessful();
            iInformationAuthView.refreshUIDatas();
        } else {
            iInformationAuthView.showError(status, msg);
        }
    }
}
