/*
 * One callback, getSupportBankList, that receives a SupBankBean.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.SupBankBean;

/**
 * 支持的银行卡
 */

public interface ISupportBankView extends IParentView {
    void getSupportBankList(SupBankBean supBankList);
}
