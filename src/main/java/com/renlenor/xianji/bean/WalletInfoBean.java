/*
 * Wraps a response code and message around a body of wallet figures, a hint message and a
 * withdrawal flag, all stored as strings. The accessors only store and return values.
 */
package com.renlenor.xianji.bean;

/**
 * 功能描述:钱包信息
 */
public class WalletInfoBean {

    private BodyBean body;
    /**
     * Primitive int, which defaults to 0 when not set.
     */
    private int code;
    private String msg;

    /**
     * The getters here run msg, code, body, the reverse of the field order; the order carries no
     * meaning.
     */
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
     * Every field is a String, including the amounts and the canwithdraw flag, so callers parse
     * numbers and compare the flag as text. Any field may be null.
     */
    public static class BodyBean {

        private String balance;
        private String accwd;
        private String invite;
        private String lowestWd;
        private String reward;
        /**
         * Free text kept beside the figures; it is not derived from them.
         */
        private String hintMsg;
        private String canwithdraw;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAccwd() {
            return accwd;
        }

        public void setAccwd(String accwd) {
            this.accwd = accwd;
        }

        public String getInvite() {
            return invite;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public String getLowestWd() {
            return lowestWd;
        }

        public void setLowestWd(String lowestWd) {
            this.lowestWd = lowestWd;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getHintMsg() {
            return hintMsg;
        }

        public void setHintMsg(String hintMsg) {
            this.hintMsg = hintMsg;
        }

        public String getCanwithdraw() {
            return canwithdraw;
        }

        public void setCanwithdraw(String canwithdraw) {
            this.canwithdraw = canwithdraw;
        }
    }
}
