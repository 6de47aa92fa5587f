/*
 * Carries what a buy-now purchase needs: quantity, product image and name, unit and total price,
 * property and supplier ids, and a shop text. It is mutable, and it is Serializable so it can
 * travel as an Intent extra.
 */
package com.belvovio.lehuiyuan.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 立即购买: 商品详情页传给 ShopBuyNowActivity 的数据
 */
public class ShopBuyNowEntity implements Serializable {

    private int number;
    private String productImg;
    private BigDecimal price;
    /**
     * totalPrice is stored on its own, and setNumber and setPrice leave it untouched. If it was
     * 25.00 for 2 at 12.50, raising number to 3 leaves it at 25.00 until setTotalPrice(37.50) is
     * called.
     */
    private BigDecimal totalPrice;
    private String productName;
    private int propertyId;
    private int supplierId;
    private String shopInfo;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }
}
