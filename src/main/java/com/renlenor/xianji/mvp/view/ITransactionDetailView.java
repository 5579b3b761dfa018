/*
 * One callback that delivers a TransDetailBean with transaction details.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.TransDetailBean;

public interface ITransactionDetailView extends IParentView {

    void getDetails(TransDetailBean transDetailBean);
}
