package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:邀请的好友列表
 */
public class SharePersonsBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String phoneNo;
            private String userIcon;
            private String reloan;
            private String withdrawTime;

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getReloan() {
                return reloan;
            }

            public String getWithdrawTime() {
                return withdrawTime;
            }
        }
    }
}
