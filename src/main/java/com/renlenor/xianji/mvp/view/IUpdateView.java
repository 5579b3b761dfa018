/*
 * Update callbacks: ID card info, two ChooseSelectBean selection lists delivered by separate
 * methods, and a submit-success signal.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.IDCardInfoBean;

public interface IUpdateView extends IParentView {

    void getIDCardInfo(IDCardInfoBean data);
    void getScrollSelectData(ChooseSelectBean chooseSelectBean);
    void getMarrySelectData(ChooseSelectBean chooseSelectBean);
    void postSubmitOK();
}
