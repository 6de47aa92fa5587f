/*
 * Envelope of code, msg and a String data value, which stays null when the response omits it.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 下单结果 (api/productOrder); data 为订单号
 */
public class OrderSuccessEntity {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
