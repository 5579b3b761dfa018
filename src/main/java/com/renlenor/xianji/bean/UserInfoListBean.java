package com.renlenor.xianji.bean;

/**
 * 功能描述:认证项状态
 */
public class UserInfoListBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public static class BodyBean {

        private String person;
        private String work;
        private String contact;
        private String bindCard;
        private String face;
        private String mobile;
        private String wage;
        private String af2;

        public String getPerson() {
            return person;
        }

        public String getWork() {
            return work;
        }

        public String getContact() {
            return contact;
        }

        public String getBindCard() {
            return bindCard;
        }

        public String getFace() {
            return face;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWage() {
            return wage;
        }

        public String getAf2() {
            return af2;
        }
    }
}
