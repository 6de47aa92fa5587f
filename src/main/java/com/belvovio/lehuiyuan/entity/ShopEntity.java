/*
 * Maps a nearby-shop list whose envelope uses int status and String message instead of code and
 * msg. Each row holds a shop id, name, address, distance text, image and jw.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 附近门店 (api/getShopList)
 */
public class ShopEntity {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int shopId;
        private String shopName;
        private String address;
        private String distance;
        private String img;
        /**
         * ShopFragment's navigation splits jw on the comma and parses both parts as doubles, so a
         * non-empty value has to hold two numbers.
         */
        private String jw;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public String getJw() {
            return jw;
        }
    }
}
