/*
 * Callback that delivers one new message as a string to onNewListener.
 */
package com.renlenor.xianji.listeners;

public interface IGetNewMsgListener {
    void onNewListener(String msg);
}
