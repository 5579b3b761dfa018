/*
 * Transaction record callbacks, getLists and addLists, both taking a TransRecodeBean.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.TransRecodeBean;

public interface ITranscRecordsIView extends IParentView {

    void getLists(TransRecodeBean transRecodeBean);
    void addLists(TransRecodeBean transRecodeBean);
}
