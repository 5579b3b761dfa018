package com.renlenor.xianji.bean;

/**
 * 功能描述:继续完善资料
 */
public class SaveUserContinueBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int nextPage;

        public int getNextPage() {
            return nextPage;
        }
    }
}
