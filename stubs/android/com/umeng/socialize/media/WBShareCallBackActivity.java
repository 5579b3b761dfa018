/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): the screen the Weibo client returns to
 * after a share. Here a plain Activity that closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
