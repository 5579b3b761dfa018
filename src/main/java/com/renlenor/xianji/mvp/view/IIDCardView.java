/*
 * Adds one callback, postSuccess, to the shared IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

/**
 * IDCardAct 回调接口
 */

public interface IIDCardView extends IParentView {
    void postSuccess();
}
