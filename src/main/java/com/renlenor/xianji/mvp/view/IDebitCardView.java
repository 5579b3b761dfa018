/*
 * A single callback that passes a DebitCardBean to the view, besides the shared IParentView
 * methods.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.DebitCardBean;

public interface IDebitCardView extends IParentView {
    void getInfo(DebitCardBean bean);
}
