/*
 * Callbacks a bank-card binding view implements, on top of the shared IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.IndexHeadBean;

public interface IAddBankView extends IParentView {

    void getBankSelect(ChooseSelectBean chooseSelectBean);
    void onHeadBean(IndexHeadBean headBean);
    void bindSucceful(String bankCardId);
}
