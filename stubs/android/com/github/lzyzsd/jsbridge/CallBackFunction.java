/*
 * Replacement for the JsBridge library (com.github.lzyzsd.jsbridge): the answer to one call from
 * the page; onCallBack hands the data to the page's callback.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
