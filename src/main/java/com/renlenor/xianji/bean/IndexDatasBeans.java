package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:首页手机型号数据
 */
public class IndexDatasBeans {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String phone;
        private String phoneImg;
        private String memory;
        private List<PhonesBean> phones;

        public String getPhone() {
            return phone;
        }

        public String getPhoneImg() {
            return phoneImg;
        }

        public String getMemory() {
            return memory;
        }

        public List<PhonesBean> getPhones() {
            return phones;
        }

        public static class PhonesBean {

            private int dictId;
            private String phoneModel;
            private String iphoneImg;
            private List<String> memoryList;

            public int getDictId() {
                return dictId;
            }

            public String getPhoneModel() {
                return phoneModel;
            }

            public String getIphoneImg() {
                return iphoneImg;
            }

            public List<String> getMemoryList() {
                return memoryList;
            }
        }
    }
}
