/*
 * Holds app-wide static values: a latitude and longitude pair and a per-page item count.
 */
package com.belvovio.lehuiyuan.base;

public class Constant {

    public static double Latitude; //纬度
    public static double Longitude; //经度

    public static final int pagedata = 10; // 每页数据data

}
