/*
 * Two no-argument callbacks, getMsnCode and resetPwdSuccessful, beyond the IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

public interface IResetServicePasswordView extends IParentView {

    void getMsnCode();
    void resetPwdSuccessful();
}
