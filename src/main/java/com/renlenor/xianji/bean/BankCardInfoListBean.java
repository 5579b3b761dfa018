package com.renlenor.xianji.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:用户已绑定的银行卡列表
 */
public class BankCardInfoListBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private String bankcardId;
        private String bankName;
        private String accountNo;
        private String bankLogo;
        private String backgroundColour;
        private boolean checked;

        public String getBankcardId() {
            return bankcardId;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
