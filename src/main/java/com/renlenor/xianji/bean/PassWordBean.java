package com.renlenor.xianji.bean;

/**
 * 功能描述:登录用户(保存在本地); 未登录时各项为空串
 */
public class PassWordBean {

    private String token = "";
    private String userID = "";
    private String userName = "";
    private String password = "";
    private String name = "";
    private String deviceToken = "";
    private String tongDunID = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getTongDunID() {
        return tongDunID;
    }

    public void setTongDunID(String tongDunID) {
        this.tongDunID = tongDunID;
    }
}
