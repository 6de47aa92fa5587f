/*
 * Response model for the banner list: code, message and entries that pair an image with a url
 * string, all read-only after mapping.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 首页轮播图 (api/banner); url 形如 "type=1,id=5"
 */
public class BannerEntity {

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

        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        /**
         * Returned raw; any splitting of the url string is left to the caller.
         */
        public String getUrl() {
            return url;
        }
    }
}
