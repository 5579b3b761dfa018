/*
 * Verification callbacks: a commit-success signal and an int result state.
 */
package com.renlenor.xianji.mvp.view;

/**
 * 手机认证
 */

public interface IPhoneAuthView extends IParentView {
    void commitOK();
    void getResultState(int msg);
}
