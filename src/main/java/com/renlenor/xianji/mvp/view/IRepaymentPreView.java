/*
 * Repayment screen callbacks: screen data, the bank card list, payment web entry, the result and
 * failure.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentPreBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;

public interface IRepaymentPreView extends IParentView {
    void setUIData(RepaymentPreBean preBean);
    void getBankInfoList(BankCardInfoListBean infoList);
    void onPopuClickEnterWeb(PaymentActBean paymentActBean);
    /**
     * repaySuccessful and RepaySuccessful differ only in case and arguments; this one carries a
     * RepaymentSuccessfulBean, and the other carries nothing.
     */
    void repaySuccessful(RepaymentSuccessfulBean bean);
    // 提交成功
    void RepaySuccessful();
    // 出错
    void postFail();
}
