/*
 * Receives one chosen BankCardInfoListBean.BodyBean entry through selectBank.
 */
package com.renlenor.xianji.listeners;

import com.renlenor.xianji.bean.BankCardInfoListBean;

public interface ISelectBankListener {
    void selectBank(BankCardInfoListBean.BodyBean bodyBean);
}
