/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): one share. share() hands the text to
 * the system share sheet (ACTION_SEND) for the chosen platform; the sheet's answer,
 * passed on by the activity to UMShareAPI.onActivityResult, is reported to the listener: done as
 * onResult, backed out as onCancel. No sheet to open is reported as onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text = "";
    UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        UMShareAPI.get(activity).pending = this;
        try {
            activity.startActivityForResult(Intent.createChooser(send, null), UMShareAPI.REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            UMShareAPI.get(activity).pending = null;
            if (listener != null) listener.onError(platform, e);
        }
    }

    void finish(boolean done) {
        if (listener == null) return;
        if (done) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }
}
