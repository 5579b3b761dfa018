package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:渠道列表
 */
public class ChannelsBean {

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

            private int channelId;
            private String channelName;
            private String channelLoan;
            private String channelPicUrl;
            private String channelRemark;
            private int channelIshot; // 1 热门
            private String channelApplyUrl;

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getChannelLoan() {
                return channelLoan;
            }

            public String getChannelPicUrl() {
                return channelPicUrl;
            }

            public String getChannelRemark() {
                return channelRemark;
            }

            public int getChannelIshot() {
                return channelIshot;
            }

            public String getChannelApplyUrl() {
                return channelApplyUrl;
            }
        }
    }
}
