package com.lorritor.util;

/**
 * 识别服务的地址：主机取自系统属性 lorritor.server，默认本机
 */
public class UrlConfig {
    public static final String HOST = System.getProperty("lorritor.server", "http://127.0.0.1:8086/");

    public static String getUrl(String name) {
        return HOST + "lorritor/" + name;
    }
}
