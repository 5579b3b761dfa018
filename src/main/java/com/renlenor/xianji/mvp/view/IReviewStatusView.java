/*
 * One callback that delivers an AudiStatBean status object to the view.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.AudiStatBean;

public interface IReviewStatusView extends IParentView {
    void getStatusBean(AudiStatBean statBean);
}
