/*
 * Holds a product's specification choices as a two-level tree that is built in code through
 * setters rather than read only from a response. The outer list holds first-level choices, and
 * each one carries its own price, stock and image plus a nested list of second-level choices that
 * have their own price and stock. The outer object only wraps that list.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 规格选择: 一级规格 (value1) 下挂二级规格 (listBean2), 由 ShopPropertyEntity 组装
 */
public class MyShopPropertyEntity {

    /**
     * Null until setListBean is called; the list is stored by reference, so later changes to the
     * passed list show through getListBean.
     */
    private List<ListBean> listBean;

    public List<ListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<ListBean> listBean) {
        this.listBean = listBean;
    }

    /**
     * One first-level choice; an id of 0 and a null price mean the matching setter was never
     * called.
     */
    public static class ListBean {

        private int id;
        private String value1;
        private String name;
        /**
         * Compare prices with compareTo, not equals: BigDecimal equals also checks scale, so 9.9
         * and 9.90 are unequal under equals, while compareTo returns 0 for them.
         */
        private BigDecimal price;
        private int productId;
        /**
         * Stock for this first-level choice alone; it is a separate field from the inventory of
         * each nested entry, and nothing here sums the two levels.
         */
        private int inventory;
        private String img;
        private List<ListBean2> listBean2;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<ListBean2> getListBean2() {
            return listBean2;
        }

        public void setListBean2(List<ListBean2> listBean2) {
            this.listBean2 = listBean2;
        }

        /**
         * One second-level choice under its parent; it keeps both value and value1 and holds its
         * own price and inventory apart from the parent's.
         */
        public static class ListBean2 {

            private int id;
            private int isDelete;
            private String value;
            private String value1;
            private int inventory;
            private BigDecimal price;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue1() {
                return value1;
            }

            public void setValue1(String value1) {
                this.value1 = value1;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
