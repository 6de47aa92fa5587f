/*
 * Maps a list of point entries in a code and msg envelope; each entry has a behavior text, a long
 * time, an int type and a BigDecimal amount.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 红包明细 (api/listPoint); type 1 = 收入
 */
public class PointListEntity {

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

        private String behavior;
        private long ctime;
        /**
         * Compared as an int; a missing key reads 0, which is not the value 1.
         */
        private int type;
        private BigDecimal point;

        public String getBehavior() {
            return behavior;
        }

        public long getCtime() {
            return ctime;
        }

        public int getType() {
            return type;
        }

        public BigDecimal getPoint() {
            return point;
        }
    }
}
