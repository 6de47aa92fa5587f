package com.belvovio.lehuiyuan.activity.register;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityAgreementBinding;
import com.belvovio.lehuiyuan.vm.WebViewModel;

/**
 * 协议/规则页：title bar shows the "title" extra and the WebView loads the "url" extra. No state
 * of its own, so it shares the empty WebViewModel.
 */
public class AgreementActivity extends WDActivity<WebViewModel, ActivityAgreementBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setTitle(getIntent().getStringExtra("title"));
        // The back arrow closes the page. Title and right taps do nothing.
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onRightClick(View v) {
            }
        });
        // Keeps redirects inside this WebView instead of handing them to a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        // What loads is decided by the caller. The "url" extra is passed through as given.
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
