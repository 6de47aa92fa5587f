/*
 * Write-only review body: setters fill the order detail id, the review text, the star level and up
 * to three image fields.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 提交评价的请求体 (api/editAppraise)
 */
public class EditAppraiseEntity {

    private int orderDetailId;
    private String appraiseContent;
    private String starLevel;
    /**
     * There are exactly three image slots; an unused slot stays null, and a fourth image has
     * nowhere to go.
     */
    private String img1;
    private String img2;
    private String img3;

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }
}
