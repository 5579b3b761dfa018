package com.renlenor.xianji.bean;

/**
 * 功能描述:认证项状态(保存在本地)
 */
public class UserStateBean {

    private String person;
    private String work;
    private String contact;
    private String face;
    private String mobile;
    private String wage;

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }
}
