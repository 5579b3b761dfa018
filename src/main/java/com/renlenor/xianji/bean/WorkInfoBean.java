package com.renlenor.xianji.bean;

/**
 * 功能描述:工作信息
 */
public class WorkInfoBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String companyName;
        private String affiDepart;
        private String affiDepartId;
        private String addrUp;
        private String addrDown;
        private String companyAddr;
        private String companyProvince;
        private String companyCity;
        private String companyCountry;
        private String companyTel;
        private String userIncome;
        private String careerTime;
        private String payDay;

        public String getCompanyName() {
            return companyName;
        }

        public String getAffiDepart() {
            return affiDepart;
        }

        public String getAffiDepartId() {
            return affiDepartId;
        }

        public String getAddrUp() {
            return addrUp;
        }

        public String getAddrDown() {
            return addrDown;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public String getCompanyProvince() {
            return companyProvince;
        }

        public String getCompanyCity() {
            return companyCity;
        }

        public String getCompanyCountry() {
            return companyCountry;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public String getUserIncome() {
            return userIncome;
        }

        public String getCareerTime() {
            return careerTime;
        }

        public String getPayDay() {
            return payDay;
        }
    }
}
