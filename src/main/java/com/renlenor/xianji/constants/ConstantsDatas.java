package com.renlenor.xianji.constants;

/**
 * 常量数据:借款状态与每期还款状态的显示文字
 */
public class ConstantsDatas {

    /**
     * 借款状态(taskStat)的显示文字:5A 还款中,6A 已逾期,7A 已结清
     */
    public static String getStateStr(String taskStat) {
        if (taskStat == null) {
            return "";
        }
        switch (taskStat) {
            case "5A":
                return "还款中";
            case "6A":
                return "已逾期";
            case "7A":
                return "已结清";
            default:
                return "";
        }
    }

    /**
     * 每期还款状态(status)的显示文字:1A 待还款,2A 已还清,3A 已逾期
     */
    public static String getReimbursementStr(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "1A":
                return "还款";
            case "2A":
                return "已还清";
            case "3A":
                return "逾期还款";
            default:
                return "";
        }
    }
}
