package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:首页信息
 */
public class HomePageBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<HomepageRollListBean> homepageRollList;
        private List<BannerListBean> bannerList;

        public List<HomepageRollListBean> getHomepageRollList() {
            return homepageRollList;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public static class HomepageRollListBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class BannerListBean {

            private String bannerPicUrl;
            private String bannerLinkUrl;

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public String getBannerLinkUrl() {
                return bannerLinkUrl;
            }
        }
    }
}
