/*
 * Maps a product list in a code and msg envelope; each row carries a lighter subset of the detail
 * fields: id, name, first image, price, rate, isHx and sales count.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品列表 (api/listProduct, api/listSupplierProduct)
 */
public class ProductListEntity {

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
         * id is an int and reads 0 when the key is absent; img1 is the row's only image, unlike
         * the seven slots in ProductDetailEntity.
         */
        private int id;
        private String name;
        private String img1;
        private BigDecimal price;
        private BigDecimal redPacketRate;
        private int isHx;
        private int sell;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg1() {
            return img1;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getRedPacketRate() {
            return redPacketRate;
        }

        public int getIsHx() {
            return isHx;
        }

        public int getSell() {
            return sell;
        }
    }
}
