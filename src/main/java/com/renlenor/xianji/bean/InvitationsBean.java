package com.renlenor.xianji.bean;

/**
 * 功能描述:邀请信息
 */
public class InvitationsBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String invitationCode;
        private int inviteeCount;
        private String qrcodeContent;
        private String bannerLinkUrl;
        private String bannerPicUrl;

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getInviteeCount() {
            return inviteeCount;
        }

        public String getQrcodeContent() {
            return qrcodeContent;
        }

        public String getBannerLinkUrl() {
            return bannerLinkUrl;
        }

        public String getBannerPicUrl() {
            return bannerPicUrl;
        }
    }
}
