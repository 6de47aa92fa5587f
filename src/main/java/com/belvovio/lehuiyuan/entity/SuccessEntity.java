/*
 * Envelope of code and msg around a single String data; check data for null before use.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 通用结果; data 为字符串 (token、核销码、二维码内容等)
 */
public class SuccessEntity {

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
