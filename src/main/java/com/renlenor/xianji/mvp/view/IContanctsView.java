/*
 * A single callback that delivers a list of ContactBean entries to the view.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ContactBean;

import java.util.List;

public interface IContanctsView extends IParentView {
    void getContacts(List<ContactBean> contactsList);
}
