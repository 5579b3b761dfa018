package com.renlenor.xianji.bean;

/**
 * 功能描述:注册结果
 */
public class RegisteredBean {

    private int code;
    private String msg;
}
