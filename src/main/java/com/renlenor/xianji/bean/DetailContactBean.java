/*
 * Carries a response whose body lists two related contacts, each as a numbered set of mobile,
 * name, relation text and relation id, plus a user id. The outer class implements Serializable,
 * and all fields are plain values read and written through getters and setters that pass them
 * through unchanged.
 */
package com.renlenor.xianji.bean;

import java.io.Serializable;

public class DetailContactBean implements Serializable {

    private BodyBean body;
    /**
     * Primitive int, so it is 0 until set.
     */
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Contacts are stored in parallel slots with suffixes 1 and 2 rather than in a list, so a
     * third contact needs new fields and accessors. Code that reads one slot should read the name,
     * mobile and relation fields with the same suffix.
     */
    public static class BodyBean {

        private String relationMob1;
        private String relationMob2;
        private String relationName1;
        private String relationName2;
        /**
         * The relation text and its id are separate strings, and nothing here keeps them
         * consistent; setting one leaves the other unchanged.
         */
        private String relationShip1;
        private String relationShip1Id;
        private String relationShip2;
        private String relationShip2Id;
        /**
         * The user id is a string, not a number, so leading zeros or non-numeric ids are kept
         * exactly as given.
         */
        private String userId;

        public String getRelationMob1() {
            return relationMob1;
        }

        public void setRelationMob1(String relationMob1) {
            this.relationMob1 = relationMob1;
        }

        public String getRelationMob2() {
            return relationMob2;
        }

        public void setRelationMob2(String relationMob2) {
            this.relationMob2 = relationMob2;
        }

        public String getRelationName1() {
            return relationName1;
        }

        public void setRelationName1(String relationName1) {
            this.relationName1 = relationName1;
        }

        public String getRelationName2() {
            return relationName2;
        }

        public void setRelationName2(String relationName2) {
            this.relationName2 = relationName2;
        }

        public String getRelationShip1() {
            return relationShip1;
        }

        public void setRelationShip1(String relationShip1) {
            this.relationShip1 = relationShip1;
        }

        public String getRelationShip1Id() {
            return relationShip1Id;
        }

        public void setRelationShip1Id(String relationShip1Id) {
            this.relationShip1Id = relationShip1Id;
        }

        public String getRelationShip2() {
            return relationShip2;
        }

        public void setRelationShip2(String relationShip2) {
            this.relationShip2 = relationShip2;
        }

        public String getRelationShip2Id() {
            return relationShip2Id;
        }

        public void setRelationShip2Id(String relationShip2Id) {
            this.relationShip2Id = relationShip2Id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
