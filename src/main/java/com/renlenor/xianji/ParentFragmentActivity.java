/*
 * Base FragmentActivity for screens that host support fragments, offering the same IParentView
 * services as ParentActivity: loading dialogs, toasts for errors, permission-result forwarding and
 * the update prompt. onCreate sets context, builds the default progress dialog, registers with
 * ActivityManager and creates the PermissionManager. onResume and onRequestPermissionsResult
 * forward to that manager, so both depend on onCreate having run.
 */
package com.renlenor.xianji;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import bean.UpdateVisionBean;

import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.PermissionManager;
import com.renlenor.xianji.mvp.view.IParentView;
import com.renlenor.xianji.utils.ActivityManager;
import com.renlenor.xianji.utils.MyLoadingDialog;
import com.renlenor.xianji.utils.UpdateUtils;

import view.FinalToast;
import view.GetProgressDialog;

public abstract class ParentFragmentActivity extends FragmentActivity implements IParentView {

    Context context;
    Dialog dialog;
    private Dialog dialogStr;
    /**
     * Static and shared by all instances of this class; the latest updateApps call owns it.
     */
    public static Dialog updateDialog;

    PermissionManager permissionManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dialog = GetProgressDialog.getProgressDialog(context);
        ActivityManager.add(this);
        permissionManager = new PermissionManager(context);
    }

    @Override
    public void showLoading() {
        if (dialog != null && !dialog.isShowing()) {
            // Rebuilds and shows the default dialog only when it is hidden, so a second call while
            // it is visible does nothing.
            dialog = GetProgressDialog.getProgressDialog(context);
            dialog.show();
        }
    }

    @Override
    public void showLoading(String str) {
        // There is no empty-string check; each call closes any earlier dialogStr before
        // replacing it with a new dialog.
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
        dialogStr = MyLoadingDialog.getProgressDialog(context, str);
        dialogStr.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
    }

    @Override
    public void noNetWork() {
        // Closes both loading dialogs, then reports status 10004 as a toast.
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String str) {
        // Ignores status; the message text is all that is shown.
        showToast(str);
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system's answer to the manager that made the request.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards every resume to the manager built in onCreate.
        permissionManager.onResume();
    }

    @Override
    public void showToast(String strTost) {
        // Makes a new long toast on each call, so quick successive messages queue rather than
        // replace each other.
        Toast.makeText(context, strTost, Toast.LENGTH_LONG).show();

    }

    @Override
    public void updateApps(final UpdateVisionBean updateVisionBean) {

        final UpdateUtils updateUtils = new UpdateUtils(context);

        updateDialog = GetProgressDialog.getUpDialog(context, R.layout.layout_update, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String apkUrl = updateVisionBean.getBody().getAppUrl();

                if (apkUrl == null) {
                    Toast.makeText(context, "下载地址为空", Toast.LENGTH_LONG).show();

                } else {
                    // The download starts only after the code 31 storage permission is granted; a
                    // null URL stops at the toast above.
                    permissionManager.requestPermission(31, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                        @Override
                        public void onPermissionSuccessful(int requestCode) {
                            updateUtils.downFile(updateVisionBean.getBody().getAppUrl());
                            if (updateDialog != null && updateDialog.isShowing()) {
                                updateDialog.dismiss();
                            }
                        }
                    });

                }
            }
        });

        if (updateDialog != null) {
            updateDialog.setOwnerActivity(this);
        }

        if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (updateDialog != null && updateDialog.getOwnerActivity() == this) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        super.onDestroy();
    }
}
