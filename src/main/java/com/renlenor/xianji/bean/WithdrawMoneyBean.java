package com.renlenor.xianji.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述:提现结果
 */
public class WithdrawMoneyBean implements Parcelable {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public WithdrawMoneyBean() {
    }

    protected WithdrawMoneyBean(Parcel in) {
        body = in.readParcelable(BodyBean.class.getClassLoader());
        code = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(body, flags);
        dest.writeInt(code);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WithdrawMoneyBean> CREATOR = new Creator<WithdrawMoneyBean>() {
        @Override
        public WithdrawMoneyBean createFromParcel(Parcel in) {
            return new WithdrawMoneyBean(in);
        }

        @Override
        public WithdrawMoneyBean[] newArray(int size) {
            return new WithdrawMoneyBean[size];
        }
    };

    public static class BodyBean implements Parcelable {

        private String accNo;
        private String bankName;
        private String charge;
        private String expandTime;
        private String money;

        public String getAccNo() {
            return accNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCharge() {
            return charge;
        }

        public String getExpandTime() {
            return expandTime;
        }

        public String getMoney() {
            return money;
        }

        public BodyBean() {
        }

        protected BodyBean(Parcel in) {
            accNo = in.readString();
            bankName = in.readString();
            charge = in.readString();
            expandTime = in.readString();
            money = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accNo);
            dest.writeString(bankName);
            dest.writeString(charge);
            dest.writeString(expandTime);
            dest.writeString(money);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }
}
