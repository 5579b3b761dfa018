/*
 * Face verification callbacks: FaceInfoBean order data, a post-success signal, and a separate
 * no-change outcome.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.FaceInfoBean;

public interface IFaceAutView extends IParentView {
    void getOrderID(FaceInfoBean infoBean);
    void postOK();
    void noChange();
}
