package com.renlenor.xianji.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限
 */
public class PhoneRoomWindowManager {
    /** 从悬浮窗权限设置页返回时的请求码 */
    public static final int REQUEST_WINDOW_PERMISSION = 1101;
    private static PhoneRoomWindowManager instance;

    public interface OnWindowPermissionResultListener {
        void onWindowPermissionSuccessful();
    }

    public static synchronized PhoneRoomWindowManager getIntenstance() {
        if (instance == null) {
            instance = new PhoneRoomWindowManager();
        }
        return instance;
    }

    /**
     * 是否可以显示悬浮窗
     */
    public boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * 已有悬浮窗权限时直接回调; 否则提示 message, 确定后进入系统设置页,
     * 返回时由 activity 的 onActivityResult 再检查
     */
    public void isGetWindowPermission(String message, final Activity activity, OnWindowPermissionResultListener listener) {
        if (checkPermission(activity)) {
            listener.onWindowPermissionSuccessful();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, REQUEST_WINDOW_PERMISSION);
                    }
                })
                .show();
    }
}
