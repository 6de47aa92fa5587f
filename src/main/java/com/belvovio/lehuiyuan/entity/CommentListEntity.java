/*
 * Holds per-item review input in DetailBean, a mutable bean with a getter and setter for every
 * field. The outer class has no members of its own and serves only as a namespace.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 评价页每个订单明细的本地状态
 */
public class CommentListEntity {

    public static class DetailBean {

        private int id;
        private String productImg;
        private String productName;
        /**
         * Star level is a String rather than a number, matching the String starLevel sent in
         * EditAppraiseEntity.
         */
        private String starLevel;
        private String appraiseContent;
        private List<String> imagePaths;
        private List<String> imgUrls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public void setAppraiseContent(String appraiseContent) {
            this.appraiseContent = appraiseContent;
        }

        public List<String> getImagePaths() {
            return imagePaths;
        }

        /**
         * Stores the caller's list reference, so later edits to that list are seen through
         * getImagePaths.
         */
        public void setImagePaths(List<String> imagePaths) {
            this.imagePaths = imagePaths;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        /**
         * imgUrls is a separate list from imagePaths, and nothing here keeps the two the same
         * length.
         */
        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }
    }
}
