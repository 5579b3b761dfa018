/*
 * Password reset callbacks: two resetPasswordOK overloads, one taking a String, and an error
 * signal.
 */
package com.renlenor.xianji.mvp.view;

public interface IResetPasswordView extends IParentView {
    void resetPasswordOK(String msnCode);
    void resetPasswordOK();
    void resetPasswordError();

}
