/*
 * Maps a single-item order result: code and msg around a bean with a status, an order number and
 * an amount paid.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;

/**
 * 立即购买下单 (api/productOrderOne); status "2" = 无需支付
 */
public class ProductOrderOneEntity {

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

        /**
         * A String, so compare with "2".equals(getStatus()); a missing status is null.
         */
        private String status;
        private String orderNumber;
        /**
         * realPay is BigDecimal and stays null when absent.
         */
        private BigDecimal realPay;

        public String getStatus() {
            return status;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public BigDecimal getRealPay() {
            return realPay;
        }
    }
}
