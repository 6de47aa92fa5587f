/*
 * Mutable two-level cart model. ListBean is one supplier group with its own checked flag, remark
 * and rows, and ChildDataBean is one cart row with quantity, price and its own checked flag. Every
 * class in the tree implements Serializable so the whole object can be written by Java
 * serialization. The lists are typed as List, so the stored instances must themselves be
 * serializable, such as ArrayList, or writing fails with NotSerializableException. Group and row
 * flags are independent fields, so keeping them consistent is up to callers.
 */
package com.belvovio.lehuiyuan.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车按商家分组, 由 CartEntity 组装; 通过 Bundle 传给确认订单页
 */
public class MyCartEntity implements Serializable {

    /**
     * Null until setListBean is called; the setter stores the given reference, not a copy.
     */
    private List<ListBean> listBean;

    public List<ListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<ListBean> listBean) {
        this.listBean = listBean;
    }

    /**
     * None of these classes declares a serialVersionUID, so Java computes one from the class
     * shape, and any field change alters it.
     */
    public static class ListBean implements Serializable {

        private int supplierId;
        private String supplierName;
        /**
         * Group selection; setting it does not change any row's checked flag, and setting a row's
         * flag does not change this one.
         */
        private boolean checked;
        private String remark;
        private List<ChildDataBean> childDataBeans;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ChildDataBean> getChildDataBeans() {
            return childDataBeans;
        }

        public void setChildDataBeans(List<ChildDataBean> childDataBeans) {
            this.childDataBeans = childDataBeans;
        }

        public static class ChildDataBean implements Serializable {

            private int cartId;
            private int number;
            /**
             * Exact decimal: price.multiply(BigDecimal.valueOf(number)) for 9.90 and 2 gives
             * exactly 19.80. The price stays null until set.
             */
            private BigDecimal price;
            private int productId;
            private String productImg;
            private String productName;
            private int propertyId;
            private String propertyName;
            /**
             * supplierId and supplierName on a row have setters but no getters, so once set they
             * are reachable only through serialization or reflection.
             */
            private int supplierId;
            private String supplierName;
            /**
             * Row selection, separate from the group's checked flag.
             */
            private boolean checked;

            public int getCartId() {
                return cartId;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public int getNumber() {
                return number;
            }

            /**
             * There is no bounds check, so any int, including 0 or a negative value, is accepted.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(int propertyId) {
                this.propertyId = propertyId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
