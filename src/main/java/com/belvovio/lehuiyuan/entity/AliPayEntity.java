package com.belvovio.lehuiyuan.entity;

/**
 * 支付宝下单结果 (api/productPay type=1); data 是交给 SDK 的订单串
 */
public class AliPayEntity {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This is the whole order string handed to the SDK. Read it only when code signals success.
     */
    public String getData() {
        return data;
    }
}
