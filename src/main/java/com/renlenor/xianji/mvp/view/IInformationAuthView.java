/*
 * Callbacks for information verification: a refresh of the UI data and five separate no-argument
 * success signals.
 */
package com.renlenor.xianji.mvp.view;

public interface IInformationAuthView extends IParentView {
    void refreshUIDatas();
    void tbSuccessful();
    void jdSuccessful();
    void xxkSuccessful();
    void gjjSuccessful();
    void gzkSuccessful();
}
