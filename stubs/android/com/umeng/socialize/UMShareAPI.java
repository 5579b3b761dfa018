/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): the share service's entry. It keeps the
 * share in progress and, from the activity's onActivityResult, reports how it ended.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    static final int REQUEST_SHARE = 0x5EA;
    private static UMShareAPI instance;
    ShareAction pending;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            ContextUtil.setContext(context);
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || pending == null) return;
        ShareAction action = pending;
        pending = null;
        action.finish(resultCode == Activity.RESULT_OK);
    }
}
