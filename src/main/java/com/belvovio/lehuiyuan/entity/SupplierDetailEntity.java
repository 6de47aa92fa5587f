/*
 * Maps one supplier's detail: code and msg around a bean of name, address, mobile, scope, license
 * and jw strings.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 商家详情 (api/selectSupplier); jw 为 "a,b"
 */
public class SupplierDetailEntity {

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

        private String name;
        private String address;
        private String mobile;
        private String scope;
        /**
         * license is a plain string, and nothing here checks its form.
         */
        private String license;
        /**
         * Kept as one string, so split it on the comma and parse each part before use; it is null
         * when the key is absent.
         */
        private String jw;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getScope() {
            return scope;
        }

        public String getLicense() {
            return license;
        }

        public String getJw() {
            return jw;
        }
    }
}
