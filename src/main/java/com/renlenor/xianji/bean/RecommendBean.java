package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:推荐列表
 */
public class RecommendBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String smallHorn;
        private PagesBean pages;
        private List<BannerListBean> bannerList;

        public String getSmallHorn() {
            return smallHorn;
        }

        public PagesBean getPages() {
            return pages;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public static class PagesBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private int channelId;
                private String channelName;
                private String channelPicUrl;
                private int channelLoan;
                private int channelLoanCycle;
                private int loanPeople;
                private String channelTarget;
                private String channelApplyUrl;

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getChannelPicUrl() {
                    return channelPicUrl;
                }

                public int getChannelLoan() {
                    return channelLoan;
                }

                public int getChannelLoanCycle() {
                    return channelLoanCycle;
                }

                public int getLoanPeople() {
                    return loanPeople;
                }

                public String getChannelTarget() {
                    return channelTarget;
                }

                public String getChannelApplyUrl() {
                    return channelApplyUrl;
                }
            }
        }

        public static class BannerListBean {

            private String bannerPicUrl;
            private String bannerLinkUrl;
            private int isEnable; // 1 显示

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public String getBannerLinkUrl() {
                return bannerLinkUrl;
            }

            public int getIsEnable() {
                return isEnable;
            }
        }
    }
}
