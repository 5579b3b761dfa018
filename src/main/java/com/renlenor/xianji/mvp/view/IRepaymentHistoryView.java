/*
 * History callbacks: the list data in one bean, and a separate no-argument noHistory signal.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.RepaymentHistoryBean;

/**
 * 还款历史记录view
 */

public interface IRepaymentHistoryView extends IParentView {
    void setListData(RepaymentHistoryBean historyBean);
    void noHistory();
}
