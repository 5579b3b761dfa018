/*
 * Two no-argument callbacks, toRegister and toLogin, added to the IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

public interface IRegisterOrLoginView  extends IParentView {
    void toRegister();
    void toLogin();
}
