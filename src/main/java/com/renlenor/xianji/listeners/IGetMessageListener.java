/*
 * Single no-argument callback, getMessage, that passes no data.
 */
package com.renlenor.xianji.listeners;

public interface IGetMessageListener {
    void getMessage();
}
