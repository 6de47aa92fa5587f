/*
 * Response model for the cart as flat rows, one per cart entry. Each row repeats its supplier id
 * and name, so callers can group rows by supplier. All fields are read-only.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车列表 (api/listCart)
 */
public class CartEntity {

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
         * cartId identifies the cart row itself, distinct from productId and propertyId, which
         * identify the product and its property.
         */
        private int cartId;
        private int supplierId;
        private String supplierName;
        private int productId;
        private String productName;
        private String productImg;
        private int propertyId;
        private String propertyName;
        private int number;
        /**
         * Exact decimal: price.multiply(BigDecimal.valueOf(number)) for 12.50 and 3 gives exactly
         * 37.50, with no binary rounding.
         */
        private BigDecimal price;

        public int getCartId() {
            return cartId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public int getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public int getNumber() {
            return number;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
