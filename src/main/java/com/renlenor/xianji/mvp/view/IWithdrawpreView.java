/*
 * Withdrawal callbacks: page data as a WithdrawpreBean, a WithdrawMoneyBean for the result, and a
 * String message on failure.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.WithdrawMoneyBean;
import com.renlenor.xianji.bean.WithdrawpreBean;

public interface IWithdrawpreView extends IParentView {
    void getDatas(WithdrawpreBean withdrawpreBean);
    void withMoney(WithdrawMoneyBean statusBean);
    void withMoneyFailure(String message);
}
