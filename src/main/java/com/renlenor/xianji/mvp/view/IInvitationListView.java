/*
 * Invitation list callbacks with a set method and an add method, both taking a SharePersonsBean.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.SharePersonsBean;

public interface IInvitationListView extends IParentView {
    void setDatas(SharePersonsBean data);
    void addDatas(SharePersonsBean data);
}
