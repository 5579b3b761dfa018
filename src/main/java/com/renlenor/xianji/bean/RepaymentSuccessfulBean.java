package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:还款成功
 */
public class RepaymentSuccessfulBean {

    private List<String> body; // 已还清各期的账单号(accountNum)
    private int code;
    private String msg;

    public List<String> getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }
}
