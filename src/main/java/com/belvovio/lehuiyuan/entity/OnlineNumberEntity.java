/*
 * Envelope of code, msg and a single int data value, which reads 0 when omitted.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 在线人数 (api/onlineNumber)
 */
public class OnlineNumberEntity {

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
