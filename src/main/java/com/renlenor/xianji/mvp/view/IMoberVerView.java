/*
 * Declares one extra callback, toConnutue, beyond the shared IParentView methods.
 */
package com.renlenor.xianji.mvp.view;

public interface IMoberVerView extends IParentView {
    void toConnutue();
}
