/*
 * Base fragment that gives fragment screens the same IParentView behaviour as the activity bases:
 * loading dialogs, error and toast display, permission forwarding and the app-update prompt.
 * onAttach stores the host Context and builds the default progress dialog and a PermissionManager
 * before any other lifecycle step, and every later method relies on that. The permission manager
 * is built again in onCreate, and again when onCreateView finds an existing view. onDestroyView
 * clears the ButterKnife bindings.
 */
package com.renlenor.xianji;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.UpdateVisionBean;

import butterknife.ButterKnife;

import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.PermissionManager;
import com.renlenor.xianji.mvp.view.IParentView;
import com.renlenor.xianji.utils.MyLoadingDialog;
import com.renlenor.xianji.utils.UpdateUtils;

import utils.LogUtil;

import view.FinalToast;
import view.GetProgressDialog;

public abstract class ParentFragment extends Fragment implements IParentView {
    Context context;
    Dialog dialog;
    private Dialog dialogStr;
    private Dialog ownUpdateDialog;
    /**
     * Static and shared by all ParentFragment instances; each updateApps call replaces it.
     */
    public static Dialog updateDialog;
    PermissionManager permissionManager;

    ParentFragment mFragment;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so the dialog and permission manager below are built
        // against the host context.
        this.context = context;
        mFragment= this;
        dialog = GetProgressDialog.getProgressDialog(context);
        permissionManager = new PermissionManager(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Replaces the manager made in onAttach with a new one for the same context.
        permissionManager = new PermissionManager(context);
        super.onCreate(savedInstanceState);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When no view exists yet, the base Fragment's onCreateView decides the view. When a view
        // already exists, it is reused, its ButterKnife fields are bound to it and a fresh
        // permission manager is made.
        View view =getView();
        if(view==null){
            view =super.onCreateView(inflater, container, savedInstanceState);
        }else {
            ButterKnife.bind(this,view);
            permissionManager = new PermissionManager(context);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView so bound fields stop pointing at the destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        if (updateDialog != null && updateDialog == ownUpdateDialog) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        ownUpdateDialog = null;
        super.onDetach();
    }

    @Override
    public void showLoading() {
        // Only a hidden default dialog is replaced and shown, so repeated calls do not stack
        // dialogs.
        if (dialog != null && !dialog.isShowing()) {
            dialog = GetProgressDialog.getProgressDialog(context);
            dialog.show();
        }
    }

    @Override
    public void showLoading(String str) {
        // There is no empty-string check: any message builds and shows a dialog. A previous
        // dialogStr still showing is closed before it is replaced, so hideLoading closes the rest.
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
        dialogStr = MyLoadingDialog.getProgressDialog(context, str);
        dialogStr.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            // Either dialog may be absent or already hidden, so each is checked before it is
            // closed.
            dialog.dismiss();
        }
        if (dialogStr != null && dialogStr.isShowing()) {
            dialogStr.cancel();
        }
    }

    @Override
    public void noNetWork() {
        // Closes only the default progress dialog before reporting status 10004 through showError.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String str) {
        // The status code is ignored; only the text is shown as a toast.
        showToast(str);
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showToast(String strTost) {
        // Builds a new long toast on every call, using the Context saved in onAttach.
        Toast.makeText(context, strTost, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result only when a manager has been built.
        if(permissionManager!=null){
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    @Override
    public void updateApps(final UpdateVisionBean updateVisionBean) {
        LogUtil.e("parentFragment-",getClass());
        final UpdateUtils updateUtils = new UpdateUtils(context);

        // Tapping the dialog's button shows a toast if the URL is null. Otherwise it requests
        // storage permission with code 31, and only after that is granted does it start the
        // download and dismiss the shared dialog.
        updateDialog = GetProgressDialog.getUpDialog(context, R.layout.layout_update, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String apkUrl = updateVisionBean.getBody().getAppUrl();

                if (apkUrl == null) {
                    Toast.makeText(context, "下载地址为空", Toast.LENGTH_LONG).show();

                } else {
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

        ownUpdateDialog = updateDialog;
        if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }
}
