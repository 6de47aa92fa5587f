/*
 * Wraps a code and msg envelope whose data is a single int; absent data reads 0.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 订单角标数 (api/countMyOrder) / 客服 id (api/getCallId)
 */
public class NumberEntity {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
