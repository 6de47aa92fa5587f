/*
 * Response model for one address: code, message and a single entry with id, contacts, phone,
 * region name and street address. Unlike an address list entry, it has no region code or state.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 默认地址 (api/selectDefaultAddress); data 为 null 表示没有默认地址
 */
public class DefaultAddressEntity {

    private int code;
    private String msg;
    /**
     * A single object rather than a list; getData returns whatever was mapped, including null.
     */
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

        private int id;
        private String contacts;
        private String phone;
        private String pcasName;
        private String address;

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

        public String getAddress() {
            return address;
        }
    }
}
