package com.renlenor.xianji.bean;

/**
 * 功能描述:我的页面用户信息
 */
public class GetMyUserInfo {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String userIcon;
        private String overdueSum;
        private String currentRepay;

        public String getUserIcon() {
            return userIcon;
        }

        public String getOverdueSum() {
            return overdueSum;
        }

        public String getCurrentRepay() {
            return currentRepay;
        }
    }
}
