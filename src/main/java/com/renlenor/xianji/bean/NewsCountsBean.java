package com.renlenor.xianji.bean;

/**
 * 功能描述:未读消息数
 */
public class NewsCountsBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int act;
        private int notice;
        private int normal;

        public int getAct() {
            return act;
        }

        public int getNotice() {
            return notice;
        }

        public int getNormal() {
            return normal;
        }
    }
}
