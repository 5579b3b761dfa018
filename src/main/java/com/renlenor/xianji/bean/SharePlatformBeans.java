package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:分享平台
 */
public class SharePlatformBeans {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String name;
        private String iconUrl;
        private String id;
        private String content;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
