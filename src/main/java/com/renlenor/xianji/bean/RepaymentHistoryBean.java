package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:还款记录
 */
public class RepaymentHistoryBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String sumAmount;
        private String cashTime;
        private String taskStat;
        private String taskId;

        public String getSumAmount() {
            return sumAmount;
        }

        public String getCashTime() {
            return cashTime;
        }

        public String getTaskStat() {
            return taskStat;
        }

        public String getTaskId() {
            return taskId;
        }
    }
}
