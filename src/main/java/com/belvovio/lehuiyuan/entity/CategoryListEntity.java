/*
 * Response model for categories: code, message and entries of id, name and image.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 商品分类 (api/listCategory)
 */
public class CategoryListEntity {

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

        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter, which lets a caller relabel an entry in place without touching its id
         * or image.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }
    }
}
