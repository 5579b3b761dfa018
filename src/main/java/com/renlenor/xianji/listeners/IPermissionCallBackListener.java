/*
 * Grant and denial callbacks; returning true from onPermissionError tells PermissionManager the
 * denial is handled.
 */
package com.renlenor.xianji.listeners;

public interface IPermissionCallBackListener {
    /**授权成功*/
    void onPermissionSuccessful(int permissionCode);
    /**授权失败*/
    boolean onPermissionError(int permissionCode);
}
