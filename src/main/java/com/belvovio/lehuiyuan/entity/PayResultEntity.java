/*
 * Maps a payment response: a code and msg envelope around a bean of seven string fields, where
 * appid alone has a getter.
 */
package com.belvovio.lehuiyuan.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果 (api/productPay type=2); data 原样转成 JSON 交给 WXPay
 */
public class PayResultEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so Gson's SerializedName binds the JSON key package to
         * packageValue when reading and when writing.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }
    }
}
