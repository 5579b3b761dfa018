package com.renlenor.xianji.bean;

/**
 * 功能描述:测试
 */
public class TestB2 {

    private int code;
    private String msg;
}
