package com.renlenor.xianji.bean;

/**
 * 功能描述:还款活动(抽奖次数)
 */
public class PaymentActBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String rollTimes;
        private String actUrl;

        public String getRollTimes() {
            return rollTimes;
        }

        public String getActUrl() {
            return actUrl;
        }
    }
}
