package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:支持的银行
 */
public class SupBankBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String bankName;
        private String bankLogo;

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }
    }
}
