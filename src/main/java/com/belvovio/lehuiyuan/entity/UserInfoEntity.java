/*
 * Maps the user profile: code and msg around a bean of user name, nickname, sex, email and avatar
 * strings.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 用户信息 (api/getUser); sex "1" 男 / "2" 女
 */
public class UserInfoEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String nickname;
        /**
         * sex is a String, so compare with "1".equals(getSex()); null or any other value matches
         * neither code.
         */
        private String sex;
        private String email;
        private String headImg;

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getEmail() {
            return email;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
