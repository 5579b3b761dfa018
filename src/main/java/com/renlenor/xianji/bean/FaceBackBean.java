/*
 * Stores eight result fields, seven strings and one nested risk-tag object, as plain values. The
 * field names are snake_case, so the accessors keep the underscores, as in getRet_code and
 * setRisk_tag. Nothing is validated or converted on the way in or out.
 */
package com.renlenor.xianji.bean;

import java.io.Serializable;

/**
 * 功能描述: 人脸识别后返回的结果
 */
public class FaceBackBean implements Serializable {

    private String partner_order_id;
    private String be_idcard;
    /**
     * A nested object rather than a string; it is null until set, so callers must check it before
     * calling getLiving_attack.
     */
    private RiskTagBean risk_tag;
    private String living_photo;
    private String ret_msg;
    /**
     * The return code is a String, not an int, so callers compare it as text; it stays null if
     * never set.
     */
    private String ret_code;
    private String result_auth;
    private String idsafe_order_id;

    public String getPartner_order_id() {
        return partner_order_id;
    }

    public void setPartner_order_id(String partner_order_id) {
        this.partner_order_id = partner_order_id;
    }

    public String getBe_idcard() {
        return be_idcard;
    }

    public void setBe_idcard(String be_idcard) {
        this.be_idcard = be_idcard;
    }

    public RiskTagBean getRisk_tag() {
        return risk_tag;
    }

    public void setRisk_tag(RiskTagBean risk_tag) {
        this.risk_tag = risk_tag;
    }

    public String getLiving_photo() {
        return living_photo;
    }

    public void setLiving_photo(String living_photo) {
        this.living_photo = living_photo;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public String getRet_code() {
        return ret_code;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public String getResult_auth() {
        return result_auth;
    }

    public void setResult_auth(String result_auth) {
        this.result_auth = result_auth;
    }

    public String getIdsafe_order_id() {
        return idsafe_order_id;
    }

    public void setIdsafe_order_id(String idsafe_order_id) {
        this.idsafe_order_id = idsafe_order_id;
    }

    /**
     * Static nested class with one string field; it can be built and filled on its own, then
     * attached through setRisk_tag.
     */
    public static class RiskTagBean {

        private String living_attack;

        public String getLiving_attack() {
            return living_attack;
        }

        public void setLiving_attack(String living_attack) {
            this.living_attack = living_attack;
        }
    }
}
