package com.lorritor.module;

/**
 * 单图片证件识别的请求
 */
public class IDSingleBean {
    public String user_id;
    public String no_order;
    public String oid_authorder;
    public String photo_card;
    public String photo_get;
    public String side_card;
}
