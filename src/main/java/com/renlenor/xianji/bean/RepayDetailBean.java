package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:借款还款详情
 */
public class RepayDetailBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String taskId;
        private String taskStat;
        private String sumAmount;
        private String allRepayment;
        private String periodNum;
        private String cashTime;
        private String isCalendar;
        private List<ListBean> list;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskStat() {
            return taskStat;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public String getAllRepayment() {
            return allRepayment;
        }

        public String getPeriodNum() {
            return periodNum;
        }

        public String getCashTime() {
            return cashTime;
        }

        public String getIsCalendar() {
            return isCalendar;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String periodNum;
            private String periodAmount;
            private String remainAmount;
            private String accountEnd;
            private String accountNum;
            private String status;
            private String operate; // 1 可还款
            private String calendarContent;

            public String getPeriodNum() {
                return periodNum;
            }

            public String getPeriodAmount() {
                return periodAmount;
            }

            public String getRemainAmount() {
                return remainAmount;
            }

            public String getAccountEnd() {
                return accountEnd;
            }

            public String getAccountNum() {
                return accountNum;
            }

            public String getStatus() {
                return status;
            }

            public String getOperate() {
                return operate;
            }

            public String getCalendarContent() {
                return calendarContent;
            }
        }
    }
}
