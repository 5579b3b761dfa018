/*
 * Holds a response made of a numeric code, a message and a nested body with three pairs of status
 * and time strings. Every field is private, with a getter and setter that store and return the
 * value unchanged, so nothing is checked or converted here.
 */
package com.renlenor.xianji.bean;

public class AudiStatBean {

    private BodyBean body;
    /**
     * Primitive int, so it reads 0 when never set, and a caller cannot tell that apart from an
     * explicit 0.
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

    /**
     * Static nested class, so it can be built without an outer instance. Each status string is
     * paired with a time string of the same prefix (loan, org, reg), and all are raw text that
     * callers parse themselves.
     */
    public static class BodyBean {

        private String loanStat;
        private String loanTime;
        private String orgStat;
        private String orgTime;
        private String regStat;
        private String regTime;

        public String getLoanStat() {
            return loanStat;
        }

        public void setLoanStat(String loanStat) {
            this.loanStat = loanStat;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public String getOrgStat() {
            return orgStat;
        }

        public void setOrgStat(String orgStat) {
            this.orgStat = orgStat;
        }

        public String getOrgTime() {
            return orgTime;
        }

        public void setOrgTime(String orgTime) {
            this.orgTime = orgTime;
        }

        public String getRegStat() {
            return regStat;
        }

        public void setRegStat(String regStat) {
            this.regStat = regStat;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }
    }
}
