/*
 * Password change outcome: updateError carries no details, and updateOK carries a message.
 */
package com.renlenor.xianji.mvp.view;

public interface IUptatePasswordView extends IParentView {

    void updateError();
    void updateOK(String msg);
}
