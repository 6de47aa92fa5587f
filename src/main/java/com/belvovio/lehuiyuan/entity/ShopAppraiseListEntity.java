/*
 * Maps product reviews: a code and msg envelope with a separate int count and a list of reviews.
 * Each review has the author's avatar and name, text, reply, time and up to three images.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 商品评价 (api/productAppraise); count 为评价总数
 */
public class ShopAppraiseListEntity {

    private int code;
    private String msg;
    /**
     * count is its own JSON field, not derived from data, so it need not equal getData().size().
     */
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String headImg;
        private String nickName;
        private String appraiseContent;
        private String replyContent;
        private long appraiseTime;
        /**
         * Three fixed image slots; absent ones are null, so test each for null or empty before
         * use.
         */
        private String img1;
        private String img2;
        private String img3;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public long getAppraiseTime() {
            return appraiseTime;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }
    }
}
