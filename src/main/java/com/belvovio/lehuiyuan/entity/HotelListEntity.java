/*
 * Response model for a list of places, each with a userId, name, address, image string and jw
 * string, all read-only.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 酒店/宾馆/景点列表 (api/listSSupplier); img 逗号分隔, jw 为 "a,b"
 */
public class HotelListEntity {

    private int code;
    private String msg;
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

        private int userId;
        private String name;
        private String address;
        private String img;
        /**
         * Kept as the raw string; splitting it into two numbers is left to the caller, which must
         * handle a missing or malformed value.
         */
        private String jw;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getImg() {
            return img;
        }

        public String getJw() {
            return jw;
        }
    }
}
