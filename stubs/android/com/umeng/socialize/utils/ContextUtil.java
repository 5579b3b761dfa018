/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): the application context the SDK keeps,
 * set when UMShareAPI.get is first called.
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}
