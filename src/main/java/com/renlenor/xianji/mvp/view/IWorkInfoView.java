/*
 * Work info form callbacks: fill the UI from a WorkInfoBean, a commit-success signal, and a
 * ChooseSelectBean selection list.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.WorkInfoBean;

public interface IWorkInfoView extends IParentView {
    void setUI(WorkInfoBean workInfoBean);
    void commitOK();
    void setWorkSelect(ChooseSelectBean chooseSelectBean);
}
