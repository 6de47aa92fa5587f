/*
 * Maps one product's detail: a code and msg envelope around a single bean with name, prices, sales
 * count, origin, brand, seller contacts, seven image slots and a detail text. Only getters exist,
 * so absent keys keep Java defaults, and data itself is null when the response has no data object.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;

/**
 * 商品详情 (api/selectProduct); userId 为商家 id
 */
public class ProductDetailEntity {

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
        /**
         * price and unitPrice are separate fields; nothing here derives one from the other, so
         * each is null when its own key is missing.
         */
        private BigDecimal price;
        private BigDecimal unitPrice;
        private int sell;
        private String origin;
        private String brand;
        private int isHx;
        /**
         * Kept exactly as sent, with no scaling or rounding applied here.
         */
        private BigDecimal redPacketRate;
        private int userId;
        private String contactQq;
        private String contactWeChat;
        /**
         * Seven fixed image slots instead of a list: unused slots are null or empty, so code that
         * builds a gallery from them tests each of img1 to img7 and skips the blank ones.
         */
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        private String img5;
        private String img6;
        private String img7;
        private String detail;

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public int getSell() {
            return sell;
        }

        public String getOrigin() {
            return origin;
        }

        public String getBrand() {
            return brand;
        }

        public int getIsHx() {
            return isHx;
        }

        public BigDecimal getRedPacketRate() {
            return redPacketRate;
        }

        public int getUserId() {
            return userId;
        }

        public String getContactQq() {
            return contactQq;
        }

        public String getContactWeChat() {
            return contactWeChat;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }

        public String getImg4() {
            return img4;
        }

        public String getImg5() {
            return img5;
        }

        public String getImg6() {
            return img6;
        }

        public String getImg7() {
            return img7;
        }

        public String getDetail() {
            return detail;
        }
    }
}
