/*
 * Holds a response made of a status code, a message and a list of items. Each item describes one
 * product offered by a shop: its code, shop name, image string, name, recommendation flag, price,
 * supply quantity and a count. There are only getters and setters and no value is checked, so
 * unset ints read as 0 and unset references as null.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;
import java.util.List;

public class RecommendEntity {

    private int status;
    private String message;
    /**
     * Unlike a single-object response, data is a list. It is null until set, which is different
     * from an empty list, so callers must handle both.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String shopCommodityCode;
        private String shopName;
        /**
         * commodityImgs is kept as one String exactly as given; nothing here splits it into
         * separate images.
         */
        private String commodityImgs;
        private String commodityName;
        private int isRecommend;
        /**
         * salesPrice is a BigDecimal, so amounts keep exact decimal digits. For example, 0.1 plus
         * 0.2 gives exactly 0.3, which a double would not.
         */
        private BigDecimal salesPrice;
        private int supplyQuantity;
        /**
         * num is a plain int with no bounds, so nothing here stops a negative value or a value
         * above supplyQuantity.
         */
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getShopCommodityCode() {
            return shopCommodityCode;
        }

        public void setShopCommodityCode(String shopCommodityCode) {
            this.shopCommodityCode = shopCommodityCode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCommodityImgs() {
            return commodityImgs;
        }

        public void setCommodityImgs(String commodityImgs) {
            this.commodityImgs = commodityImgs;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public BigDecimal getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(BigDecimal salesPrice) {
            this.salesPrice = salesPrice;
        }

        public int getSupplyQuantity() {
            return supplyQuantity;
        }

        public void setSupplyQuantity(int supplyQuantity) {
            this.supplyQuantity = supplyQuantity;
        }
    }
}
