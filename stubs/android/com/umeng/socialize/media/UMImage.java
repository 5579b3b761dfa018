/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): an image to share, by address.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
