/*
 * Describes a withdrawal response: a code and message around a body that holds the amount, the
 * weekly repayment and fee figures, the week counters and the bank card details, all as strings.
 * Both the outer class and its body implement Serializable and hold only String and int fields, so
 * the whole object can go through Java serialization. The accessors store and return values
 * unchanged.
 */
package com.renlenor.xianji.bean;

import java.io.Serializable;

/**
 * 功能描述:提现
 */
public class WithDrawsBean implements Serializable {

    private BodyBean body;
    /**
     * Primitive int, 0 until set.
     */
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Implements Serializable itself, which the outer class needs when body is not null. Changing
     * any field to a type that is not serializable would make serializing the outer class fail.
     */
    public static class BodyBean implements Serializable {

        /**
         * amount and transAmount are separate values; neither is computed from the other here.
         */
        private String amount;
        private String transAmount;
        /**
         * The three per-week figures and the total fee and manageFee are independent strings;
         * nothing here checks that they add up.
         */
        private String repayEachWeek;
        private String manageFeeEachWeek;
        private String feeEachWeek;
        private String interestRate;
        /**
         * Week counts are strings, so comparing currentWeeks with totalWeeks needs parsing first.
         * Compared as text, "10" sorts before "9".
         */
        private String currentWeeks;
        private String totalWeeks;
        private String wageCard;
        /**
         * These two fields start with a capital letter, so the setters' lowercase parameters do
         * not shadow them and the assignment works without this.
         */
        private String CardBankCode;
        private String CardBankName;
        /**
         * Flags such as isBind, isVoice and isBh are strings, not booleans, so callers compare
         * text and must allow for null.
         */
        private String isBind;
        private String userBankId;
        private String bhAmount;
        private String isVoice;
        private String isBh;
        private String fee;
        private String manageFee;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getRepayEachWeek() {
            return repayEachWeek;
        }

        public void setRepayEachWeek(String repayEachWeek) {
            this.repayEachWeek = repayEachWeek;
        }

        public String getManageFeeEachWeek() {
            return manageFeeEachWeek;
        }

        public void setManageFeeEachWeek(String manageFeeEachWeek) {
            this.manageFeeEachWeek = manageFeeEachWeek;
        }

        public String getFeeEachWeek() {
            return feeEachWeek;
        }

        public void setFeeEachWeek(String feeEachWeek) {
            this.feeEachWeek = feeEachWeek;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(String interestRate) {
            this.interestRate = interestRate;
        }

        public String getCurrentWeeks() {
            return currentWeeks;
        }

        public void setCurrentWeeks(String currentWeeks) {
            this.currentWeeks = currentWeeks;
        }

        public String getTotalWeeks() {
            return totalWeeks;
        }

        public void setTotalWeeks(String totalWeeks) {
            this.totalWeeks = totalWeeks;
        }

        public String getWageCard() {
            return wageCard;
        }

        public void setWageCard(String wageCard) {
            this.wageCard = wageCard;
        }

        public String getCardBankCode() {
            return CardBankCode;
        }

        /**
         * The accessor names getCardBankCode and setCardBankCode are the ones a field named
         * cardBankCode would get, even though the field itself is capitalized.
         */
        public void setCardBankCode(String cardBankCode) {
            CardBankCode = cardBankCode;
        }

        public String getCardBankName() {
            return CardBankName;
        }

        public void setCardBankName(String cardBankName) {
            CardBankName = cardBankName;
        }

        public String getIsBind() {
            return isBind;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public String getUserBankId() {
            return userBankId;
        }

        public void setUserBankId(String userBankId) {
            this.userBankId = userBankId;
        }

        public String getBhAmount() {
            return bhAmount;
        }

        public void setBhAmount(String bhAmount) {
            this.bhAmount = bhAmount;
        }

        public String getIsVoice() {
            return isVoice;
        }

        public void setIsVoice(String isVoice) {
            this.isVoice = isVoice;
        }

        public String getIsBh() {
            return isBh;
        }

        public void setIsBh(String isBh) {
            this.isBh = isBh;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getManageFee() {
            return manageFee;
        }

        public void setManageFee(String manageFee) {
            this.manageFee = manageFee;
        }
    }
}
