package com.renlenor.xianji.bean;

/**
 * 功能描述:版本更新
 */
public class UpdateAPKBean {

    private int code;
    private String msg;
}
