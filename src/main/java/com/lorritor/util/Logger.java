package com.lorritor.util;

import android.util.Log;

/**
 * 识别模块的日志
 */
public class Logger {
    private static final String TAG = "lorritor";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
