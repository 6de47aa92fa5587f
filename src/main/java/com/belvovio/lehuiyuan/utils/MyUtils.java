package com.belvovio.lehuiyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.List;

/**
 * 常用工具方法
 */
public class MyUtils {

    private static long lastClickTime;

    /**
     * 设置窗口背景透明度 0.0-1.0，弹窗显示时变暗，关闭时传 1f 恢复
     */
    public static void backgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The flag is added here and never cleared; passing 1f restores only the alpha.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * 订单状态: 1 待支付, 2 待发货 (自提 sendType "3" 为待核销), 3 待收货, 4 交易完成, 5 已取消
     */
    public static String getOrderState(String status, String sendType) {
        // status must not be null, since a switch on a null String throws; unknown codes give "".
        switch (status) {
            case "1":
                return "待支付";
            case "2":
                // sendType is compared with "3".equals, so it may be null.
                return "3".equals(sendType) ? "待核销" : "待发货";
            case "3":
                return "待收货";
            case "4":
                return "交易完成";
            case "5":
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * 支付方式: 1 支付宝, 2 微信, 3 钱包, 4 会员金币
     */
    public static String payType(String payType) {
        // payType must not be null either; unknown values give "".
        switch (payType) {
            case "1":
                return "支付宝支付";
            case "2":
                return "微信支付";
            case "3":
                return "钱包支付";
            case "4":
                return "会员金币支付";
            default:
                return "";
        }
    }

    /**
     * 防止连点: 距上次点击不到 1 秒返回 true (忽略这次点击)
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // One timestamp for the whole app: any click within 1000 ms of the last accepted one is
        // rejected, and rejected clicks do not extend the wait.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //当前应用的版本名
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty name is returned when the package lookup fails.
            return "";
        }
    }

    /**
     * 用逗号拼接, e.g. ["1","2"] -> "1,2"
     */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }
}
