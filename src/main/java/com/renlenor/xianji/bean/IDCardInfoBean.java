package com.renlenor.xianji.bean;

import java.io.Serializable;

/**
 * 功能描述:用户身份证及个人信息
 */
public class IDCardInfoBean implements Serializable {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private String rnAuth; // 1 已实名
        private String userName;
        private String userCard;
        private String cardAddr;
        private String idCardFront;
        private String idCardBack;
        private String eduLv;
        private String eduLvId;
        private String isMarry;
        private String isMarryId;
        private String liveAddr;
        private String liveAddrUp;
        private String liveAddrDown;
        private String province;
        private String city;
        private String country;

        public String getRnAuth() {
            return rnAuth;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCard() {
            return userCard;
        }

        public String getCardAddr() {
            return cardAddr;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getEduLv() {
            return eduLv;
        }

        public String getEduLvId() {
            return eduLvId;
        }

        public String getIsMarry() {
            return isMarry;
        }

        public String getIsMarryId() {
            return isMarryId;
        }

        public String getLiveAddr() {
            return liveAddr;
        }

        public String getLiveAddrUp() {
            return liveAddrUp;
        }

        public String getLiveAddrDown() {
            return liveAddrDown;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }
    }
}
