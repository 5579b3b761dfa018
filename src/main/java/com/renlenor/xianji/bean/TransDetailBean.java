package com.renlenor.xianji.bean;

/**
 * 功能描述:交易详情
 */
public class TransDetailBean {

    private BodyBean body;
    private String code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class BodyBean {

        private String typeName;
        private String amount;
        private String remark;
        private String time;
        private String transId;
        private String iconUrl;
        private String status;
        private String bankName;
        private String paymentName;
        private String charge;

        public String getTypeName() {
            return typeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }

        public String getTransId() {
            return transId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getBankName() {
            return bankName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getCharge() {
            return charge;
        }
    }
}
