package com.belvovio.lehuiyuan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 商品详情页的 WebView (activity_goods_detail)
 */
public class ScrollWebView extends WebView {

    /**
     * Only the two-argument constructor exists, the one layout inflation calls.
     */
    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
