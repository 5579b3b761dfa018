package com.renlenor.xianji.bean;

/**
 * 功能描述:认证后的用户信息
 */
public class UserBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String userId;
        private String userStat;
        private String taskId;
        private String currentTime;
        private String rejectTime;

        public String getUserId() {
            return userId;
        }

        public String getUserStat() {
            return userStat;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getRejectTime() {
            return rejectTime;
        }
    }
}
