package com.renlenor.xianji.bean;

import java.util.List;

/**
 * 功能描述:提现准备信息
 */
public class WithdrawpreBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String useMoney;
        private String lowestWd;
        private String isBindCard;
        private String isAuth;
        private List<BankListBean> bankList;

        public String getUseMoney() {
            return useMoney;
        }

        public String getLowestWd() {
            return lowestWd;
        }

        public String getIsBindCard() {
            return isBindCard;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public static class BankListBean {

            private String bankcardId;
            private String bankCode;
            private String bankName;
            private String accountNo;
            private String bankLogo;
            private String backgroundColour;
            private String payRate;
            private boolean checked;

            public String getBankcardId() {
                return bankcardId;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public String getBackgroundColour() {
                return backgroundColour;
            }

            public String getPayRate() {
                return payRate;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
