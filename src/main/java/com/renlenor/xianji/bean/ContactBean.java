/*
 * Describes one contact as a name and number, plus a selection flag and three name-derived values
 * that other code fills in through setters; nothing here computes them.
 */
package com.renlenor.xianji.bean;

/**
 * 功能描述:联系人实体类
 */
public class ContactBean {

    //是否选中
    private boolean isChecked = false;
    //用于接收传递过来的名字
    private String phoneName;
    //用于接收传递过来的电话
    private String phoneUnmber;
    //记录ascii码
    private int ascii;
    //记录首字母
    private String asciiName;
    //记录拼音的
    private String pinYinName;

    /**
     * The boolean getter keeps the is prefix while the setter drops it, so the pair is isChecked
     * and setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Leaves every string null, ascii at 0 and the flag false until the setters run.
     */
    public ContactBean() {
    }

    /**
     * Sets only the name and number; the derived fields stay null or 0 until they are set
     * separately.
     */
    public ContactBean(String phoneName, String phoneUnmber) {
        this.phoneName = phoneName;
        this.phoneUnmber = phoneUnmber;
    }

    public int getAscii() {
        return ascii;
    }

    public void setAscii(int ascii) {
        this.ascii = ascii;
    }

    public String getAsciiName() {
        return asciiName;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getPhoneUnmber() {
        return phoneUnmber;
    }

    public void setPhoneUnmber(String phoneUnmber) {
        this.phoneUnmber = phoneUnmber;
    }
}
