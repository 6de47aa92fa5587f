/*
 * Holds a response made of a status code, a message and one data object that describes a family: a
 * flag, one managing member and a list of members. Each type only stores and returns values
 * through getters and setters. Nothing is checked, defaulted or copied, so ints read as 0 and
 * references as null until they are set. The managing member and each list entry carry the same
 * eight fields.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

public class FamilyMemberListEntity {

    /**
     * status and message sit beside data at the top level. data stays null until set, so a caller
     * reading nested fields must check it first.
     */
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * In this class isManage is an int, but both member beans hold isManage as a String, so
         * code that compares the two must convert one side first.
         */
        private int isManage;
        private ManageFmBean manageFm;
        /**
         * getFmList returns the stored list itself, not a copy, so changes a caller makes to it
         * are seen by every other holder of this object.
         */
        private List<FmListBean> fmList;

        public int getIsManage() {
            return isManage;
        }

        public void setIsManage(int isManage) {
            this.isManage = isManage;
        }

        public ManageFmBean getManageFm() {
            return manageFm;
        }

        public void setManageFm(ManageFmBean manageFm) {
            this.manageFm = manageFm;
        }

        public List<FmListBean> getFmList() {
            return fmList;
        }

        public void setFmList(List<FmListBean> fmList) {
            this.fmList = fmList;
        }

        /**
         * ManageFmBean and FmListBean declare identical fields but are separate types. One cannot
         * be passed where the other is expected; each field has to be copied across.
         */
        public static class ManageFmBean {

            private int userId;
            private String userName;
            private String familyCode;
            private String isManage;
            /**
             * relationType is a primitive that reads 0 when never set, so 0 cannot tell a missing
             * value from a real one.
             */
            private int relationType;
            private String familyRelation;
            /**
             * userAge and userSchool are typed Object, so they accept any value, including null. A
             * reader must check the runtime type before casting.
             */
            private Object userAge;
            private Object userSchool;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getFamilyCode() {
                return familyCode;
            }

            public void setFamilyCode(String familyCode) {
                this.familyCode = familyCode;
            }

            public String getIsManage() {
                return isManage;
            }

            public void setIsManage(String isManage) {
                this.isManage = isManage;
            }

            public int getRelationType() {
                return relationType;
            }

            public void setRelationType(int relationType) {
                this.relationType = relationType;
            }

            public String getFamilyRelation() {
                return familyRelation;
            }

            public void setFamilyRelation(String familyRelation) {
                this.familyRelation = familyRelation;
            }

            public Object getUserAge() {
                return userAge;
            }

            public void setUserAge(Object userAge) {
                this.userAge = userAge;
            }

            public Object getUserSchool() {
                return userSchool;
            }

            public void setUserSchool(Object userSchool) {
                this.userSchool = userSchool;
            }
        }

        /**
         * One entry of fmList. Entries keep the order of the list they were set from, and nothing
         * stops the managing member from also appearing here.
         */
        public static class FmListBean {

            private int userId;
            private String userName;
            private String familyCode;
            private String isManage;
            private int relationType;
            private String familyRelation;
            private Object userAge;
            private Object userSchool;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getFamilyCode() {
                return familyCode;
            }

            public void setFamilyCode(String familyCode) {
                this.familyCode = familyCode;
            }

            public String getIsManage() {
                return isManage;
            }

            public void setIsManage(String isManage) {
                this.isManage = isManage;
            }

            public int getRelationType() {
                return relationType;
            }

            public void setRelationType(int relationType) {
                this.relationType = relationType;
            }

            public String getFamilyRelation() {
                return familyRelation;
            }

            public void setFamilyRelation(String familyRelation) {
                this.familyRelation = familyRelation;
            }

            public Object getUserAge() {
                return userAge;
            }

            public void setUserAge(Object userAge) {
                this.userAge = userAge;
            }

            public Object getUserSchool() {
                return userSchool;
            }

            public void setUserSchool(Object userSchool) {
                this.userSchool = userSchool;
            }
        }
    }
}
