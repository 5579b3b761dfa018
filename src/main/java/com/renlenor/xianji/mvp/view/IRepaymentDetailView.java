/*
 * One callback that fills the view from a RepayDetailBean, besides the IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.RepayDetailBean;

public interface IRepaymentDetailView extends IParentView {
    void setUIData(RepayDetailBean repayDetailBean);
}
