/*
 * Location lookup result: a map info bean on success, nothing on error.
 */
package com.renlenor.xianji.listeners;

import com.renlenor.xianji.bean.GetMapInfoBean;

public interface ILocationResultListener {
    void onSuccessful(GetMapInfoBean getMapInfoBean);
    void onError();
}
