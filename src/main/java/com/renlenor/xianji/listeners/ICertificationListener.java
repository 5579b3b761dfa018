/*
 * Result of an authorization check: onSuccess carries the user, onError carries nothing.
 */
package com.renlenor.xianji.listeners;

import com.renlenor.xianji.bean.UserBean;

public interface ICertificationListener {
    void onSuccess(UserBean userBean);
    void onError();
}
