package com.renlenor.xianji.utils;

import android.app.Activity;
import android.content.Intent;

import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.constants.ConstantsUrls;

/**
 * 在线客服: 在 MyWebViewActivity 中打开客服聊天网页
 */
public class ChatUtils {
    /** 客服聊天网页(服务端返回HTML) */
    public static final String H5ChatUrl = ConstantsUrls.BASE + "H5ChatUrl";
    private final Activity activity;

    private ChatUtils(Activity activity) {
        this.activity = activity;
    }

    public static ChatUtils getInstance(Activity activity) {
        return new ChatUtils(activity);
    }

    public void startH5Chat() {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.WEB_TITLE, "在线客服");
        intent.putExtra(MyWebViewActivity.WEB_URL, H5ChatUrl);
        activity.startActivity(intent);
    }
}
