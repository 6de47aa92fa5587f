// Stand-in for the tsy pay SDK's com.tsy.sdk.pay.weixin.WXPay (not served here).
package com.tsy.sdk.pay.weixin;

import android.content.Context;

/**
 * 微信支付的替身：不连微信，默认回调 onCancel（未支付）。
 * 只有测试自己设置 nextResult 才会回调成功或错误，用一次后恢复为取消。
 */
public class WXPay {

    public static final int CANCEL = 0;
    public static final int SUCCESS = -1;
    // 错误码：1 未安装微信或版本过低，2 参数错误，3 支付失败

    /** 下一次 doPay 的结果：CANCEL、SUCCESS 或错误码 */
    public static int nextResult = CANCEL;

    private static WXPay instance;

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        int result = nextResult;
        nextResult = CANCEL;
        if (result == SUCCESS) {
            callback.onSuccess();
        } else if (result > 0) {
            callback.onError(result);
        } else {
            callback.onCancel();
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
