/*
 * Pair of click callbacks that a caller implements for a two-choice prompt.
 */
package com.renlenor.xianji.listeners;

public interface IOnClickListeners {
    //取消
    void onClickTryAlgin();

    //确定
    void onClickComfirm();
}
