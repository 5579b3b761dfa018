package com.renlenor.xianji.bean;

/**
 * 功能描述:启动页广告
 */
public class StartUpPagerBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String url;
        private String herf;
        private String countdown;

        public String getUrl() {
            return url;
        }

        public String getHerf() {
            return herf;
        }

        public String getCountdown() {
            return countdown;
        }
    }
}
