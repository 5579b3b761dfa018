/*
 * An abstract base that implements IInformationAuthView with empty bodies for the five success
 * callbacks and all eight IParentView methods, so a subclass overrides only what it needs.
 * refreshUIDatas has no body here, so any concrete subclass must still supply it.
 */
package com.renlenor.xianji.mvp.view;

import bean.UpdateVisionBean;

/**
 * 信息认证的方法默认实现类
 */

public abstract class IParentInformationAuthView implements IInformationAuthView{
    @Override
    public void gzkSuccessful( ) {

    }

    @Override
    public void gjjSuccessful( ) {

    }

    @Override
    public void xxkSuccessful( ) {

    }

    @Override
    public void jdSuccessful( ) {

    }

    @Override
    public void tbSuccessful( ) {

    }

    /**
     * From here on, the IParentView callbacks are no-ops, so loading, error, network and toast
     * events are silently dropped unless a subclass overrides them.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showLoading( ) {

    }

    @Override
    public void updateApps(UpdateVisionBean versionBean) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void noNetWork( ) {

    }

    @Override
    public void hideLoading( ) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showNoNetWorkdate( ) {

    }
}
