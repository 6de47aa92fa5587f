/*
 * Response model for balance history: entries of behavior text, change type, a decimal amount and
 * two long timestamps, all read-only.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 金币明细 (api/listIntegral, api/parentingDetail); 时间为毫秒
 */
public class ListIntegralEntity {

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
        private String changeType;
        private BigDecimal integralChange;
        /**
         * Stays 0 if never set, which as milliseconds is the epoch, so check for 0 before
         * formatting it as a date.
         */
        private long obtainTime;
        private long useTime;

        public String getBehavior() {
            return behavior;
        }

        public String getChangeType() {
            return changeType;
        }

        public BigDecimal getIntegralChange() {
            return integralChange;
        }

        public long getObtainTime() {
            return obtainTime;
        }

        public long getUseTime() {
            return useTime;
        }
    }
}
