package com.renlenor.xianji.bean;

/**
 * 功能描述:身份证识别次数限制
 */
public class AppOcrLimitBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class BodyBean {

        private String ocr; // 1 可以识别

        public String getOcr() {
            return ocr;
        }
    }
}
