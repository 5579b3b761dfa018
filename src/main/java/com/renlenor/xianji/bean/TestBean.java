package com.renlenor.xianji.bean;

/**
 * 功能描述:测试列表项
 */
public class TestBean {
}
