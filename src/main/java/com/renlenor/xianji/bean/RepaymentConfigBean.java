package com.renlenor.xianji.bean;

/**
 * 功能描述:提前还款确认信息
 */
public class RepaymentConfigBean {

    private int code;
    private String msg;
}
