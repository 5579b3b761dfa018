package com.lorritor.module;

/**
 * 证件识别的应答：正面给出姓名、号码、住址等，背面给出签发机关与有效期
 */
public class IDResponse {
    public String ret_code;
    public String ret_msg;
    public String token;
    public String oid_authorder;
    public String id_name;
    public String id_no;
    public String addr_card;
    public String date_birthday;
    public String flag_sex;
    public String state_id;
    public String branch_issued;
    public String start_card;
    public String url_frontcard;
    public String url_backcard;
    public String mode;
}
