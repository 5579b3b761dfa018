/*
 * Registration callbacks: a boolean validity result for a phone number, a success message, and
 * RegisteredBean data.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.RegisteredBean;

public interface IRegisteredView extends IParentView {
    void isEffectivePhoneNumber(boolean isOk);
    void registSuccessful(String message);

    void getDatas(RegisteredBean bean);
}
