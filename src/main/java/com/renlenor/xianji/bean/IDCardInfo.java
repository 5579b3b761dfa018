package com.renlenor.xianji.bean;

/**
 * 功能描述:身份证识别结果
 */
public class IDCardInfo {

    private String ret_code;
    private String id_name;
    private String id_no;
    private String addr_card;
    private String branch_issued;
    private String start_card;
    private String date_birthday;
    private String flag_sex;
    private String state_id;
    private String url_frontcard;
    private String url_backcard;

    public String getRet_code() {
        return ret_code;
    }

    public String getId_name() {
        return id_name;
    }

    public String getId_no() {
        return id_no;
    }

    public String getAddr_card() {
        return addr_card;
    }

    public String getBranch_issued() {
        return branch_issued;
    }

    public String getStart_card() {
        return start_card;
    }

    public String getDate_birthday() {
        return date_birthday;
    }

    public String getFlag_sex() {
        return flag_sex;
    }

    public String getState_id() {
        return state_id;
    }

    public String getUrl_frontcard() {
        return url_frontcard;
    }

    public String getUrl_backcard() {
        return url_backcard;
    }
}
