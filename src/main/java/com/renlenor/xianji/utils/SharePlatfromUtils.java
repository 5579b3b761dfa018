package com.renlenor.xianji.utils;

import android.app.Activity;
import android.content.Context;

import com.renlenor.xianji.bean.SharePlatformBeans;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 按分享平台的名称分享: 二维码、通讯录由页面自己处理, 其余平台以平台的分享文案交给分享服务
 */
public class SharePlatfromUtils {

    public interface ShareListener extends UMShareListener {
        /** 选择了二维码 */
        void shareQRCode();

        /** 选择了通讯录(短信邀请) */
        void shareAddressBook(SharePlatformBeans.BodyBean bean);
    }

    /**
     * @param context 发起分享的 Activity
     * @param bean    平台: 名称含 二维码/通讯录/朋友圈/微信/QQ空间/QQ/微博/短信
     */
    public static void chooesePlatfromShare(Context context, SharePlatformBeans.BodyBean bean, ShareListener listener) {
        String name = bean.getName() == null ? "" : bean.getName();
        SHARE_MEDIA platform;
        if (name.contains("二维码")) {
            listener.shareQRCode();
            return;
        } else if (name.contains("通讯录")) {
            listener.shareAddressBook(bean);
            return;
        } else if (name.contains("朋友圈")) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (name.contains("微信")) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if (name.contains("空间")) {
            platform = SHARE_MEDIA.QZONE;
        } else if (name.toUpperCase().contains("QQ")) {
            platform = SHARE_MEDIA.QQ;
        } else if (name.contains("微博")) {
            platform = SHARE_MEDIA.SINA;
        } else if (name.contains("短信")) {
            platform = SHARE_MEDIA.SMS;
        } else {
            listener.onError(null, new IllegalArgumentException("不支持的分享平台: " + name));
            return;
        }
        new ShareAction((Activity) context)
                .setPlatform(platform)
                .withText(bean.getContent() == null ? "" : bean.getContent())
                .setCallback(listener)
                .share();
    }
}
