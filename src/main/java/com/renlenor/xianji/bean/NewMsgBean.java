package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:消息列表
 */
public class NewMsgBean {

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

            private String msgId;
            private String msgTitle;
            private String msgContent;
            private String msgPic;
            private String msgLink;
            private String msgStat; // 0 未读,1 已读
            private String createTime;

            public String getMsgId() {
                return msgId;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getMsgPic() {
                return msgPic;
            }

            public String getMsgLink() {
                return msgLink;
            }

            public String getMsgStat() {
                return msgStat;
            }

            public void setMsgStat(String msgStat) {
                this.msgStat = msgStat;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
