/*
 * Response model with code, message and a data payload typed as Object.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 公益文案 (api/selectCharityCopy); data 的结构未定
 */
public class CharityEntity {

    private int code;
    private String msg;
    /**
     * Typed as Object, so callers must check the type and cast before use.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
