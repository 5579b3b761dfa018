package com.renlenor.xianji.bean;

/**
 * 功能描述:提前还款确认信息
 */
public class RepaymentConfigBean {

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
        private String accountNo;
        private String backgroundColor;
        private String bankCardId;
        private String bankLogo;
        private String bankName;
        //剩余本金
        private String periodCaptial;
        private String penaltyAmount;
        //剩余全部应还
        private String allRepayment;
        //最低还款额:下一期未还的部分
        private String lowestRepayment;
        private String taskId;

        public String getAccountNo() {
            return accountNo;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getPeriodCaptial() {
            return periodCaptial;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getAllRepayment() {
            return allRepayment;
        }

        public String getLowestRepayment() {
            return lowestRepayment;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
