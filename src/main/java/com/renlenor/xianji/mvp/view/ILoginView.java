/*
 * Login outcome callbacks: success passes a String named phoneNum, and failure passes an error
 * String.
 */
package com.renlenor.xianji.mvp.view;

public interface ILoginView extends IParentView {
    void LoginSuccessful(String phoneNum);
    void loginError(String error);
}
