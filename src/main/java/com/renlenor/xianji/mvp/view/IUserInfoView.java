/*
 * User info callbacks: the info list, plus four no-argument outcomes for success, error, no pass
 * and no user info.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.UserInfoListBean;

public interface IUserInfoView extends IParentView {
    void getInfo(UserInfoListBean infoListBean);
    void onSuccessful();
    void onError();
    void onNoPass();
    void onNoUserInfo();
}
