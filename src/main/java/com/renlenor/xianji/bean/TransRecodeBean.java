package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:交易记录
 */
public class TransRecodeBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String transId;
            private String type;
            private String typeName;
            private String amount;
            private String time;
            private String iconUrl;

            public String getTransId() {
                return transId;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getAmount() {
                return amount;
            }

            public String getTime() {
                return time;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
