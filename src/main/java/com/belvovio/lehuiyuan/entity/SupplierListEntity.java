/*
 * Maps a supplier list in a code and msg envelope; each row has an int userId plus name, address,
 * image and jw strings.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 商家列表 (api/listSupplier)
 */
public class SupplierListEntity {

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

        /**
         * userId reads 0 when absent, and jw is kept as one comma-joined string, as in
         * SupplierDetailEntity.
         */
        private int userId;
        private String name;
        private String address;
        private String img;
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
