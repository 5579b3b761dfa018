package com.renlenor.xianji.activity.users;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 新浪分享回调Activity
 */

public class WBShareActivity extends WBShareCallBackActivity {
}
