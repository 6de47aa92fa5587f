/*
 * Maps a product's property rows in a code and msg envelope. Each row is flat, pairing name1 with
 * value1 and name2 with value2, and carries its own id, price, inventory, isDelete flag and image.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品规格 (api/listProductProperty), 每个 SKU 一行
 */
public class ShopPropertyEntity {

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
         * id identifies the row itself, while productId is repeated on each row of the same
         * product.
         */
        private int id;
        private int productId;
        private String name1;
        private String value1;
        private String name2;
        private String value2;
        /**
         * Price and stock belong to the row, so two rows with the same value1 can differ in both.
         */
        private BigDecimal price;
        private int inventory;
        private int isDelete;
        private String img;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public String getName1() {
            return name1;
        }

        public String getValue1() {
            return value1;
        }

        public String getName2() {
            return name2;
        }

        public String getValue2() {
            return value2;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getInventory() {
            return inventory;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getImg() {
            return img;
        }
    }
}
