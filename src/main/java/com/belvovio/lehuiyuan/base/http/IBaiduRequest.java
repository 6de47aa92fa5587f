package com.belvovio.lehuiyuan.base.http;

/**
 * 所有网络请求接口封装（百度）
 */
public interface IBaiduRequest {

}
