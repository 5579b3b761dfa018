/*
 * Bank-card binding callbacks: a bank selection list and a bind-success signal.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChooseSelectBean;

public interface INoRealNameAddBankCardView extends IParentView {
    void getBankSelect(ChooseSelectBean chooseSelectBean);
    void bindCardSuccessful();
}
