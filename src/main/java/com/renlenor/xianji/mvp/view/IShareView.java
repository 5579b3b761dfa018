/*
 * Sharing callbacks: invitation data, a QR code URL as a String, and the share platforms to show.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.InvitationsBean;
import com.renlenor.xianji.bean.SharePlatformBeans;

public interface IShareView extends IParentView {
    void getDatas(InvitationsBean bean);
    void getQrCodeUrl(String url);
    void showSharesPlatform(SharePlatformBeans sharePlatformBeans);
}
