/*
 * Base callback set that most view interfaces here extend: loading indicators with and without
 * text, an app update notice, coded errors, two no-network signals and toasts.
 */
package com.renlenor.xianji.mvp.view;

import bean.UpdateVisionBean;

/**
 * view 父视图接口
 */

public interface IParentView {
    void showLoading(String tips);
    void showLoading();
    void updateApps(UpdateVisionBean versionBean);
    void showError(int code,String msg);
    void noNetWork();
    void hideLoading();
    void showToast(String message);
    void showNoNetWorkdate();
}
