package com.renlenor.xianji.bean;

/**
 * 功能描述:首页活动弹窗
 */
public class IndexHeadBean {

    private int id;
    private String picUrl;
    private String title;
    private String content;
    private String url;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
