package com.renlenor.xianji.bean;

/**
 * 功能描述:人脸识别信息
 */
public class FaceInfoBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String order_id;
        private String pic_path;

        public String getOrder_id() {
            return order_id;
        }

        public String getPic_path() {
            return pic_path;
        }
    }
}
