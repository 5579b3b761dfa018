/*
 * Wraps a response code and message around a body that describes one bill repayment: the bank card
 * and account it draws on, the amounts that make it up, and a task id. Every amount is kept as a
 * String, so no arithmetic or rounding happens here and callers parse the values themselves.
 */
package com.renlenor.xianji.bean;

/**
 * 功能描述:账单预还款
 */
public class RepaymentPreBean {

    private BodyBean body;
    /**
     * Primitive int, so a missing value reads 0.
     */
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class BodyBean {

        /**
         * accountEnd and accountNo are stored separately, so setting one does not update the
         * other.
         */
        private String accountEnd;
        private String accountNo;
        /**
         * The colour value is kept as raw text; parsing it, and handling null, is left to whoever
         * applies it.
         */
        private String backgroundColor;
        private String bankCardId;
        private String bankLogo;
        private String bankName;
        /**
         * The four amount fields from penaltyAmount to serviceAmount are independent strings;
         * nothing here adds them up or checks them against each other.
         */
        private String penaltyAmount;
        private String periodAmount;
        private String periodCaptial;
        private String serviceAmount;
        //最低还款额
        private String lowestRepayment;
        //周期
        private String periodNum;
        /**
         * The task id is opaque text passed through unchanged.
         */
        private String taskId;

        /**
         * The accessors are declared in a different order from the fields; the order has no
         * effect, because each pair touches only its own field.
         */
        public String getPeriodNum() {
            return periodNum;
        }

        public void setPeriodNum(String periodNum) {
            this.periodNum = periodNum;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * Returns the string as it was set, or null; it is not compared with periodAmount here.
         */
        public String getLowestRepayment() {
            return lowestRepayment;
        }

        public void setLowestRepayment(String lowestRepayment) {
            this.lowestRepayment = lowestRepayment;
        }

        public String getAccountEnd() {
            return accountEnd;
        }

        public void setAccountEnd(String accountEnd) {
            this.accountEnd = accountEnd;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public void setPenaltyAmount(String penaltyAmount) {
            this.penaltyAmount = penaltyAmount;
        }

        public String getPeriodAmount() {
            return periodAmount;
        }

        public void setPeriodAmount(String periodAmount) {
            this.periodAmount = periodAmount;
        }

        public String getPeriodCaptial() {
            return periodCaptial;
        }

        public void setPeriodCaptial(String periodCaptial) {
            this.periodCaptial = periodCaptial;
        }

        public String getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(String serviceAmount) {
            this.serviceAmount = serviceAmount;
        }
    }
}
