/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): the platforms a share goes to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, SMS
}
