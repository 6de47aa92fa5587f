/*
 * Opens the intent's url in an AgentWeb view placed inside lay_all, under a red status bar. Page
 * file-chooser requests open an image picker for one to three images, and the compressed picks are
 * returned to the page from onActivityResult through the saved uploadMessage callback. Any
 * navigation to a URL containing "refund/message" ends the activity with result code 88. The
 * activity is also registered as AgentWeb's file-compress engine: image files are shrunk with
 * Luban on a background thread, and every other case hands back the URIs it was given.
 */
package com.belvovio.lehuiyuan.activity.home.product;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.filechooser.FileCompressor;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityWebBinding;
import com.belvovio.lehuiyuan.utils.AndroidBug5497Workaround;
import com.belvovio.lehuiyuan.utils.FileUtils;
import com.belvovio.lehuiyuan.utils.GlideEngine;
import com.belvovio.lehuiyuan.vm.WebViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class WebActivity extends WDActivity<WebViewModel, ActivityWebBinding> implements FileCompressor.FileCompressEngine {
    String url;
    /**
     * Written in onShowFileChooser and read in onActivityResult, which passes the picked URIs back
     * to the page through it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    private ValueCallback<Uri> mUploadMessage;
    AgentWeb webview;
    LinearLayout layAll;
    int id;
    /**
     * Returns false for every request, so no permission request is stopped here.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url1, String[] permissions, String action) {
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.red)
                .init();

        url = getIntent().getStringExtra("url");
        Log.e("initView==========", url);

        layAll = (LinearLayout) findViewById(R.id.lay_all);

        // The parent layout gets index -1 with MATCH_PARENT width and height, and the progress
        // indicator uses the same red as the status bar.
        webview = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(layAll, -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(getResources().getColor(R.color.red),1)// 使用默认进度条
                .setWebChromeClient(new com.just.agentweb.WebChromeClient())
                .setPermissionInterceptor(mPermissionInterceptor)// 设置权限拦截器
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(url);

        // From here on, AgentWeb routes chosen files through compressFile in this activity.
        FileCompressor.getInstance().registerFileCompressEngine(this);
        // Replaces the chrome client that was handed to the builder, so this client, not the inner
        // WebChromeClient class, receives onCloseWindow; onProgressChanged drives AgentWeb's indicator.
        webview.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult, and CHOOSE_REQUEST is the request
                // code that method checks.
                uploadMessage = filePathCallback;
                // compress(true) is what lets onActivityResult read getCompressPath for every
                // selected item.
                PictureSelector.create(WebActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3)// 最多选三张
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.MULTIPLE)// 多选
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

                return super.onJsBeforeUnload(view, url, message, result);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                webview.getIndicatorController().progress(view, newProgress);
                view.requestFocus();
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Log.e("onCloseWindow==========", "onCloseWindow");
            }
        });
        // Replaces any WebViewClient set on the view before, so only this client decides URL
        // loading.
        webview.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("tag==========", url);

                // For example, a link containing "refund/message" sets result 88 and closes the
                // screen. Every other URL returns false, so the WebView loads it itself.
                if (url.contains("refund/message")) {
                    Intent intent = new Intent();
                    setResult(88, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The result code 88 is the same one the refund-URL exit uses, so the caller sees both exits
     * alike.
     */
    public class WebChromeClient extends MiddlewareWebChromeBase {
        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            Intent intent = new Intent();
            setResult(88, intent);
            finish();
            Log.e("onCloseWindow==========", "onCloseWindow");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Only the picker's request code is handled. The URI array has one slot per selected item
        // and is handed back on the UI thread.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
            Uri[] uris = new Uri[localMedia.size()];
            for (int i = 0; i < localMedia.size(); i++) {
                LocalMedia result = localMedia.get(i);
                // Uses the compressed copy of each pick, which exists because the picker was
                // opened with compress(true).
                File file = new File(result.getCompressPath());
                uris[i] = AgentWebUtils.getUriFromFile(getApplicationContext(), file);
            }
            AgentWebUtils.runInUiThread(() -> uploadMessage.onReceiveValue(uris));
        }
    }

    /**
     * Called by AgentWeb with the chosen files. "system" requests, null or empty input, and URIs
     * that yield no paths are all returned unchanged right away. Only the remaining case does any
     * compression, and it does so off the main thread.
     */
    @Override
    public void compressFile(String type, Uri[] uris, ValueCallback<Uri[]> callback) {
        Log.e("ssss", "compressFile type:" + type);
        if ("system".equals(type)) {
            callback.onReceiveValue(uris);
            return;
        }
        if (uris == null || uris.length == 0) {
            callback.onReceiveValue(uris);
            return;
        }


        String[] imagePaths = AgentWebUtils.uriToPath(this, uris);
        if (imagePaths == null || imagePaths.length == 0) {
            callback.onReceiveValue(uris);
            return;
        }

        // Compression runs on the shared AsyncTask pool, and the callback is always invoked back
        // on the UI thread, either with the new URIs or with the originals.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {

            try {
                Uri[] compressUris = new Uri[imagePaths.length];
                for (int i = 0; i < imagePaths.length; i++) {
                    String imagePath = imagePaths[i];
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtensionByFilePath(imagePath));
                    // A missing or non-image MIME type keeps the original URI at the same index,
                    // so the result array stays aligned with the input.
                    if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image")) {
                        compressUris[i] = uris[i];
                        continue;
                    }

                    File originFile = new File(imagePath);

                    // ignoreBy(100) makes Luban leave files of about 100 KB or less uncompressed.
                    // Output is written into AgentWeb's file directory.
                    File compressFile = Luban.with(getApplicationContext())
                            .ignoreBy(100)
                            .setTargetDir(AgentWebUtils.getAgentWebFilePath(getApplicationContext()))
                            .get(imagePath);

                    Log.e("ssssssssss", "原文件大小：" + byte2FitMemorySize(originFile.length()));
                    Log.e("ssssssssss", "压缩后文件大小：" + byte2FitMemorySize(compressFile.length()));

                    compressUris[i] = AgentWebUtils.getUriFromFile(getApplicationContext(), compressFile);
                }

                AgentWebUtils.runInUiThread(() -> callback.onReceiveValue(compressUris));
            } catch (IOException e) {
                e.printStackTrace();
                AgentWebUtils.runInUiThread(() -> callback.onReceiveValue(uris));
            }

        });

    }

    /**
     * Picks the unit by thresholds of 1024, 1048576 and 1073741824 and prints one decimal in the
     * default locale. For example, 1536 bytes gives 1536/1024 = "1.5KB", and 2621440 bytes gives
     * 2621440/1048576 = "2.5MB".
     */
    private static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.1fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.1fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.1fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.1fGB", (double) byteNum / 1073741824);
        }
    }

}
