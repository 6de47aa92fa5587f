/*
 * Response model whose data is one decimal balance; BigDecimal keeps amounts such as 0.10 exact,
 * where a double would not.
 */
package com.belvovio.lehuiyuan.entity;

import java.math.BigDecimal;

/**
 * 余额 (api/integral, api/parenting, api/point)
 */
public class IntegralEntity {

    private int code;
    private String msg;
    private BigDecimal data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BigDecimal getData() {
        return data;
    }
}
