/*
 * Base callback whose default onPermissionError returns false, so PermissionManager then opens
 * settings and shows a toast.
 */
package com.renlenor.xianji.listeners;

public abstract class  IPermissionCallBack implements IPermissionCallBackListener {
    @Override
    public boolean onPermissionError(int permissionCode) {

        return false;
    }
}
