/*
 * Parcelable type with no fields. The constructor reads nothing from the Parcel and writeToParcel
 * writes nothing, so a round trip yields a new empty instance.
 */
package com.renlenor.xianji.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述:手势解锁postBean
 */
public class GesturesToUnlockBean implements Parcelable {

    protected GesturesToUnlockBean(Parcel in) {
    }

    public static final Creator<GesturesToUnlockBean> CREATOR = new Creator<GesturesToUnlockBean>() {
        @Override
        public GesturesToUnlockBean createFromParcel(Parcel in) {
            return new GesturesToUnlockBean(in);
        }

        @Override
        public GesturesToUnlockBean[] newArray(int size) {
            return new GesturesToUnlockBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
