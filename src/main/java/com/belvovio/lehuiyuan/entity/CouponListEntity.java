/*
 * Response model whose entries carry a coupon type, a decimal value and a usable range code.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 可领优惠券 (api/getCouponItemList)
 */
public class CouponListEntity {

    /**
     * Uses status and message where most other responses here use code and msg, so code that reads
     * getCode cannot handle this type.
     */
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

        private int couponType;
        private BigDecimal couponValue;
        private int usableRange;

        public int getCouponType() {
            return couponType;
        }

        public BigDecimal getCouponValue() {
            return couponValue;
        }

        public int getUsableRange() {
            return usableRange;
        }
    }
}
