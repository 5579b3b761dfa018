/*
 * Callbacks for a cash-loan screen, with separate methods for bank card data, for no bank card
 * data, and for a finished borrowing.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.WithDrawsBean;

public interface ICashLoanslView extends IParentView {
    void setUIData(WithDrawsBean withBean);
    void getBankInfoList(BankCardInfoListBean bankCardInfoListBean);
    void noBnakInfoList();
    void getBorrwingSucceful();
}
