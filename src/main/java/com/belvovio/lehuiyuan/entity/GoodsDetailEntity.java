/*
 * Response model using status and message, with one data object holding the commodity name, images
 * and detail, all read-only.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 门店商品详情 (api/getShopCommodityDetail)
 */
public class GoodsDetailEntity {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String commodityName;
        /**
         * The images come as a single String; any splitting into several URLs is left to the
         * caller.
         */
        private String commodityImgs;
        private String commodityDetail;

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityImgs() {
            return commodityImgs;
        }

        public String getCommodityDetail() {
            return commodityDetail;
        }
    }
}
