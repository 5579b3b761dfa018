/*
 * Callbacks for an early-repayment screen: the bank card list, the repayment config, payment web
 * entry, and the success or failure of a submission.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentConfigBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;

public interface IAdvanceRepaymentConfigView extends IParentView {
    void getBankInfoList(BankCardInfoListBean infoList);
    void popuClickEnterWeb(PaymentActBean paymentActBean);
    //提前还款配置信息
    void getAdvanceConfig(RepaymentConfigBean configBean);
    /**
     * The two posSuccessful overloads are chosen by argument type at compile time: a String order
     * number or a RepaymentSuccessfulBean.
     */
    void posSuccessful(String orderNo);
    void posSuccessful(RepaymentSuccessfulBean bankInfoBean);
    void postFail();
}
