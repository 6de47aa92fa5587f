/*
 * Response model for the address list: an integer code, a message and a list of entries. Each
 * entry holds contacts, phone, region name and code, street address and a state marker, and only
 * the state has a setter.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 收货地址列表 (api/listAddress); state 2 = 默认地址, 1 = 普通
 */
public class AddressListEntity {

    private int code;
    private String msg;
    /**
     * This is null when the payload omits data, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String contacts;
        private String phone;
        private String pcasName;
        private String pcasCode;
        private String address;
        private int state;

        public int getId() {
            return id;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getPcasName() {
            return pcasName;
        }

        public String getPcasCode() {
            return pcasCode;
        }

        public String getAddress() {
            return address;
        }

        public int getState() {
            return state;
        }

        /**
         * Changes only this entry; marking one address as default leaves every other entry's state
         * untouched.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
