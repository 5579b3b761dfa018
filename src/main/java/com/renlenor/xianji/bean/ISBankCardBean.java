package com.renlenor.xianji.bean;

/**
 * 功能描述:是否可以绑卡
 */
public class ISBankCardBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }

    public static class BodyBean {

        private String stat; // 1 可以绑卡
        private String name;

        public String getStat() {
            return stat;
        }

        public String getName() {
            return name;
        }
    }
}
