/*
 * Models the order-list response: a code and msg envelope around a list of orders. Each order
 * carries its status, money totals, timestamps, delivery and payment details, and its ordered
 * lines. Only getters exist, so every value comes from the parsed JSON, and a field the JSON lacks
 * keeps its Java default.
 */
package com.belvovio.lehuiyuan.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 我的订单 (api/listMyOrder); status "1"待支付 "2"待发货 "3"待收货 "4"已完成 "5"已取消
 */
public class MyShoppingEntity {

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

    /**
     * Serializable, which lets a whole order with its detail list be written with Java
     * serialization, for example as an Intent extra; that works only while every field type,
     * nested beans included, is itself serializable.
     */
    public static class DataBean implements Serializable {

        private String orderNumber;
        /**
         * Status is a String, so test it with equals, as in "3".equals(getStatus()); == compares
         * references and can be false for a parsed "3".
         */
        private String status;
        private String sendType;
        /**
         * The four times are longs that read 0 when the JSON omits them, so an omitted time can't
         * be told apart from a sent 0.
         */
        private long bargainTime;
        private long deliveryTime;
        private long paymentTime;
        private long receivingTime;
        /**
         * The amounts are BigDecimal and stay null when missing, so check for null before calling
         * methods such as add or compareTo on them.
         */
        private BigDecimal productPay;
        private BigDecimal realPay;
        private BigDecimal useIntegral;
        private BigDecimal point;
        private BigDecimal parentingIntegral;
        /**
         * isAppraise and hasRefunded are ints, not booleans, and an absent key gives 0.
         */
        private int isAppraise;
        private int hasRefunded;
        private String shipNumber;
        private String logisticsServiceCode;
        private String receipter;
        private String receipterMobile;
        private String receipterAddress;
        private String payType;
        private String tradeNumber;
        private List<ListOrderDetailBean> listOrderDetail;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getSendType() {
            return sendType;
        }

        public long getBargainTime() {
            return bargainTime;
        }

        public long getDeliveryTime() {
            return deliveryTime;
        }

        public long getPaymentTime() {
            return paymentTime;
        }

        public long getReceivingTime() {
            return receivingTime;
        }

        public BigDecimal getProductPay() {
            return productPay;
        }

        public BigDecimal getRealPay() {
            return realPay;
        }

        public BigDecimal getUseIntegral() {
            return useIntegral;
        }

        public BigDecimal getPoint() {
            return point;
        }

        public BigDecimal getParentingIntegral() {
            return parentingIntegral;
        }

        public int getIsAppraise() {
            return isAppraise;
        }

        public int getHasRefunded() {
            return hasRefunded;
        }

        public String getShipNumber() {
            return shipNumber;
        }

        public String getLogisticsServiceCode() {
            return logisticsServiceCode;
        }

        public String getReceipter() {
            return receipter;
        }

        public String getReceipterMobile() {
            return receipterMobile;
        }

        public String getReceipterAddress() {
            return receipterAddress;
        }

        public String getPayType() {
            return payType;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public List<ListOrderDetailBean> getListOrderDetail() {
            return listOrderDetail;
        }

        /**
         * Must stay Serializable: DataBean holds a list of these, and serializing an order throws
         * NotSerializableException if an element's class does not implement Serializable.
         */
        public static class ListOrderDetailBean implements Serializable {

            private int id;
            private int productId;
            private String productImg;
            private String productName;
            private BigDecimal payPrice;
            private int buyNumber;
            private String propertyValue;

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public BigDecimal getPayPrice() {
                return payPrice;
            }

            public int getBuyNumber() {
                return buyNumber;
            }

            public String getPropertyValue() {
                return propertyValue;
            }
        }
    }
}
