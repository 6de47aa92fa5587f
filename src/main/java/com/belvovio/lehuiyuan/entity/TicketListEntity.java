/*
 * Maps the coupon list. Like ShopEntity, its envelope is an int status and a String message,
 * around rows with type, value, usable range, name and start and end dates.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的优惠券 (api/getCouponList)
 */
public class TicketListEntity {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * couponType and usableRange are ints that read 0 when absent.
         */
        private int couponType;
        private BigDecimal couponValue;
        private int usableRange;
        private String couponName;
        /**
         * The dates stay strings and nothing here parses or compares them, so any date check needs
         * its own parse of startDate and endDate.
         */
        private String startDate;
        private String endDate;

        public int getCouponType() {
            return couponType;
        }

        public BigDecimal getCouponValue() {
            return couponValue;
        }

        public int getUsableRange() {
            return usableRange;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
