// Stand-in for the tsy pay SDK's com.tsy.sdk.pay.alipay.Alipay (not served here).
package com.tsy.sdk.pay.alipay;

import android.content.Context;

/**
 * 支付宝支付的替身：不连支付宝，默认回调 onCancel（未支付）。
 * 只有测试自己设置 nextResult 才会回调成功、处理中或错误，用一次后恢复为取消。
 */
public class Alipay {

    public static final int CANCEL = 0;
    public static final int SUCCESS = -1;
    public static final int DEALING = -2;
    // 错误码：1 结果解析错误，2 支付失败，3 网络错误

    /** 下一次 doPay 的结果：CANCEL、SUCCESS、DEALING 或错误码 */
    public static int nextResult = CANCEL;

    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        int result = nextResult;
        nextResult = CANCEL;
        if (result == SUCCESS) {
            callback.onSuccess();
        } else if (result == DEALING) {
            callback.onDealing();
        } else if (result > 0) {
            callback.onError(result);
        } else {
            callback.onCancel();
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
