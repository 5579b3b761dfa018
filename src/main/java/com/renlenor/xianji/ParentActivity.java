/*
 * Base activity that the app's screens extend to share loading dialogs, error and toast display,
 * runtime-permission handling and the app-update prompt through the IParentView interface.
 * onCreate must run first: it sets context, registers the activity with ActivityManager, builds
 * the default progress dialog and creates the PermissionManager that onResume and
 * onRequestPermissionsResult later forward to. Presenters then call showLoading, hideLoading,
 * showError and updateApps through IParentView. onDestroy cancels the default dialog, unbinds
 * ButterKnife views and hands the activity to ActivityManager.finish.
 */
package com.renlenor.xianji;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bean.UpdateVisionBean;

import butterknife.ButterKnife;

import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.PermissionManager;
import com.renlenor.xianji.mvp.view.IParentView;
import com.renlenor.xianji.utils.ActivityManager;
import com.renlenor.xianji.utils.MyLoadingDialog;
import com.renlenor.xianji.utils.UpdateUtils;

import utils.LogUtil;

import view.FinalToast;
import view.GetProgressDialog;

public class ParentActivity extends Activity implements IParentView {
    protected int scalSize = 10 * 1024;
    /**
     * Set to this in onCreate and used as the Context for dialogs, toasts and resources, so none
     * of those calls work before onCreate has run.
     */
    ParentActivity context;
    private Dialog dialog;
    /**
     * Loading dialog that carries a caller-supplied message, kept apart from dialog so hideLoading
     * can close both.
     */
    private Dialog dialogStr;
    /**
     * Static, so every ParentActivity instance shares it: each updateApps call overwrites it, and
     * the permission-granted callback dismisses whichever dialog was built last.
     */
    public static Dialog updateDialog;

    private Uri imgUri;

    /**
     * Built in onCreate; onResume and onRequestPermissionsResult forward to it, so it must exist
     * before the first permission request.
     */
    public PermissionManager permissionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = this;
        ActivityManager.add(this);
        dialog = GetProgressDialog.getProgressDialog(context);
        LogUtil.e("ACTIVITY" + context.toString(), getClass());
        permissionManager = new PermissionManager(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards every resume to the permission manager; it is not null here because onCreate
        // runs before onResume.
        permissionManager.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's permission result to the manager that issued the request.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setHeadName(TextView textView, String name) {
        textView.setText(name);
    }

    @Override
    public void showLoading(String str) {
        // A null or empty message shows nothing. Each call closes an earlier dialogStr still
        // showing, then builds a fresh dialog in its place.
        if (str != null && !str.isEmpty()) {
            if (dialogStr != null && dialogStr.isShowing()) {
                dialogStr.cancel();
            }
            dialogStr = MyLoadingDialog.getProgressDialog(context, str);
            dialogStr.show();
        }
    }

    @Override
    public void showLoading() {
        // Acts only when the default dialog exists and is hidden, then swaps in a newly built one
        // before showing it. A call while one is already visible does nothing, so repeated calls
        // never stack dialogs.
        if (dialog != null && !dialog.isShowing()) {
            dialog = GetProgressDialog.getProgressDialog(context);
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Either dialog may be absent or already hidden, so each is checked before it is
        // cancelled.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
    }

    @Override
    public void noNetWork() {
        // Hides any loading dialog first, then reports status 10004 with its string resource.
        hideLoading();

        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String str) {
        // status is ignored; every error becomes a long toast showing the given text.
        showToast(str);
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    public void showDialog(int status, String str) {
        switch (status) {
            case 200:
                context.getResources().getString(R.string.nw_error_0);
                break;
            case 201:
                context.getResources().getString(R.string.nw_error_201);

                break;
            case 202:
                context.getResources().getString(R.string.nw_error_202);

                break;
            case 203:
                context.getResources().getString(R.string.nw_error_203);
                break;
            case 301:
                context.getResources().getString(R.string.nw_error_301);

                break;
            case 302:
                context.getResources().getString(R.string.nw_error_302);

                break;

            case 303:
                context.getResources().getString(R.string.nw_error_303);

                break;
            case 304:
                context.getResources().getString(R.string.nw_error_304);

                break;
            case 101:
                context.getResources().getString(R.string.nw_error_101);
                break;
            case 102:
                context.getResources().getString(R.string.nw_error_102);

                break;

            case 103:
                context.getResources().getString(R.string.nw_error_103);
                break;
            case 104:
                context.getResources().getString(R.string.nw_error_104);

                break;
            case 105:
                context.getResources().getString(R.string.nw_error_105);
                break;
            case 106:
                context.getResources().getString(R.string.nw_error_106);
                break;
            case 107:
                context.getResources().getString(R.string.nw_error_107);
                break;
            case 500:
                context.getResources().getString(R.string.nw_error_500);
        }
    }

    /**
     * One Toast shared by all ParentActivity screens. The first call creates it; later calls
     * change its text and show it again, so a new message replaces the visible one instead of
     * queueing behind it.
     */
    private static Toast mToast = null;

    public void makeToast(String str) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_LONG);
        } else {
            mToast.setText(str);
            mToast.setDuration(Toast.LENGTH_LONG);
        }

        mToast.show();
    }

    @Override
    public void showToast(String strTost) {
        makeToast(strTost);
    }

    @Override
    public void updateApps(final UpdateVisionBean updateVisionBean) {

        // Created once per call and captured by the click and permission callbacks below.
        final UpdateUtils updateUtils = new UpdateUtils(context);

        updateDialog = GetProgressDialog.getUpDialog(context, R.layout.layout_update, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The URL is read when the button is tapped, not when the dialog is built. A null
                // URL only shows a toast and leaves the dialog open.
                String apkUrl = updateVisionBean.getBody().getAppUrl();

                if (apkUrl == null) {
                    Toast.makeText(context, "下载地址为空", Toast.LENGTH_LONG).show();

                } else {
                    // Storage read and write access is requested with code 31 before any download.
                    // The download starts, and the dialog is dismissed, only in the success
                    // callback.
                    permissionManager.requestPermission(31, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, new IPermissionCallBack() {
                        @Override
                        public void onPermissionSuccessful(int requestCode) {
                            // Reads the URL again from the same bean body that apkUrl came from.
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
            updateDialog.setOwnerActivity(context);
        }

        // Shows the prompt only if one was built and is not already on screen.
        if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.cancel();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
        if (updateDialog != null && updateDialog.getOwnerActivity() == this) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        super.onDestroy();
        // Clears the ButterKnife bindings made by subclasses such as SplashActivity, then hands
        // this activity to ActivityManager.finish, pairing with the add in onCreate.
        ButterKnife.unbind(this);
        ActivityManager.finish(this);
    }


}
