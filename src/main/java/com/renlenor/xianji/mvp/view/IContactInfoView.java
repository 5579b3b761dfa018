/*
 * Callbacks for a contact-info form: two ChooseSelectBean lists delivered by separate methods, a
 * DetailContactBean to fill the UI, and two distinct success signals.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.DetailContactBean;

public interface IContactInfoView extends IParentView {
    void postOK();
    void getShipChooeseOne(ChooseSelectBean chooseSelectBean);
    void getShipChooeseTwo(ChooseSelectBean chooseSelectBean);
    void setUI(DetailContactBean detailContactBean);
    void postContactSuccessful();
}
