// Stand-in for the AgentWeb library's com.just.agentweb.IndicatorController (not served here).
package com.just.agentweb;

import android.webkit.WebView;

/**
 * 页面加载进度条的控制器；这里没有进度条，进度不显示。
 */
public interface IndicatorController {
    void progress(WebView webView, int newProgress);
}
