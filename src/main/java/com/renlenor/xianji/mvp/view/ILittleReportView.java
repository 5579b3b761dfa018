/*
 * A single callback that delivers a ChooseSelectBean selection list to the report view.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;

public interface ILittleReportView extends IParentView {
    void getProbolmType(ChooseSelectBean chooseSelectBean);
}
