/*
 * Maps a banner list in a code and msg envelope; each row holds one image string, which stays null
 * when a row omits its img key.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 商家轮播/广告图 (api/listShopBanner)
 */
public class ShopBannerEntity {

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

        public String getImg() {
            return img;
        }
    }
}
