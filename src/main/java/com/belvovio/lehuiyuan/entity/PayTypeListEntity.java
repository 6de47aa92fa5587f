/*
 * Maps a list of payment options in a code and msg envelope; each option has point amounts, a paid
 * total and a boolean flag.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付方式 (api/payMethod)
 */
public class PayTypeListEntity {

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

        private BigDecimal point;
        private BigDecimal parentingIntegral;
        private BigDecimal givePoint;
        private boolean isDikou;
        private BigDecimal realPay;

        public BigDecimal getPoint() {
            return point;
        }

        public BigDecimal getParentingIntegral() {
            return parentingIntegral;
        }

        public BigDecimal getGivePoint() {
            return givePoint;
        }

        /**
         * With field-based parsing such as Gson's, the JSON key is isDikou; the getter name
         * isIsDikou plays no part, and a missing key leaves false.
         */
        public boolean isIsDikou() {
            return isDikou;
        }

        public BigDecimal getRealPay() {
            return realPay;
        }
    }
}
