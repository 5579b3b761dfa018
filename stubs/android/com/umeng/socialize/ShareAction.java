/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): one share. share() hands the text (and
 * web page) to the system share sheet (ACTION_SEND) for the chosen platform; the sheet's answer,
 * passed on by the activity to UMShareAPI.onActivityResult, is reported to the listener: done as
 * onResult, backed out as onCancel. No sheet to open is reported as onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text = "";
    private UMWeb web;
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

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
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
        String body = web == null ? text : (text.length() > 0 ? text + "\n" : "") + web.toText();
        send.putExtra(Intent.EXTRA_TEXT, body);
        if (web != null) send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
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
