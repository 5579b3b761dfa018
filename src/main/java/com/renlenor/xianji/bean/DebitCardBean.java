package com.renlenor.xianji.bean;

/**
 * 功能描述:借记卡信息
 */
public class DebitCardBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String userName;
        private String bankName;
        private String accountNo;

        public String getUserName() {
            return userName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }
    }
}
