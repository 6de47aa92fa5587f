/*
 * Shows a message page in an AgentWeb-managed WebView inside binding.layAll, loading a URL built
 * from NetworkManager.imgUrl plus the stored token, and reloads it each time the fragment becomes
 * visible again. When the page asks for files, a replacement WebChromeClient parks the WebView
 * callback in uploadMessage and opens PictureSelector. onActivityResult then turns the compressed
 * picks into URIs and answers that callback once. From initView until onDestroy the fragment is
 * also FileCompressor's engine: compressFile shrinks image files with Luban on a background pool
 * and hands non-images back unchanged.
 */
package com.belvovio.lehuiyuan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.filechooser.FileCompressor;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDFragment;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.FragmentNewsBinding;
import com.belvovio.lehuiyuan.utils.AndroidBug5497Workaround;
import com.belvovio.lehuiyuan.utils.FileUtils;
import com.belvovio.lehuiyuan.utils.GlideEngine;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.vm.WelfareViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 消息
 */
public class NewsFragment extends WDFragment<WelfareViewModel, FragmentNewsBinding> implements FileCompressor.FileCompressEngine {
    /**
     * Built in initView; onProgressChanged and onHiddenChanged reach the WebView and its indicator
     * through it, so they depend on initView having run first.
     */
    AgentWeb webview;
    /**
     * Rebuilt from the current token every time the fragment is shown, so a token stored after
     * initView is only picked up on the next show.
     */
    String Url;
    /**
     * This holds the WebView's pending file-chooser callback until the picker returns under
     * request code CHOOSE_REQUEST; onActivityResult then hands it the selected URIs.
     */
    public ValueCallback<Uri[]> uploadMessage;
    LinearLayout layAll;
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected WelfareViewModel initFragViewModel() {
        return new WelfareViewModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.e("newsFragment", "initView===");
        //解决webview键盘问题
        AndroidBug5497Workaround.assistActivity(getActivity());
        Url = NetworkManager.imgUrl + "api/refund/message?token=" + PreferencesUtils.getString(WDApplication.getContext(), "token");
        //初始化的时候要将webview的根布局填好，要不然报错
        webview = AgentWeb.with(this)
                .setAgentWebParent(binding.layAll, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.red), 1)
                .setPermissionInterceptor(mPermissionInterceptor)//权限处理
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面的方式：ASK 每次询问是否打开其他应用。
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(Url);

        // Paired with the null registration in onDestroy, this ties the compress engine to this
        // fragment's lifetime.
        FileCompressor.getInstance().registerFileCompressEngine(this);
        // This client replaces the one AgentWeb installed, so file choosing is handled only by
        // onShowFileChooser below, and onProgressChanged drives AgentWeb's indicator itself.
        webview.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Log.e("onShowFileChooser==========", "onShowFileChooser");
                uploadMessage = filePathCallback;
                // The gallery allows one to three images, compressed, with selectionMode 2
                // (multiple); CHOOSE_REQUEST must match the request code checked in onActivityResult.
                PictureSelector.create(NewsFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // Returning true tells the WebView the app now owns filePathCallback and will
                // answer it later through onReceiveValue, which onActivityResult does.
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
                // Focus is requested on every progress step so that keyboard input keeps going to
                // the page while it loads.
                view.requestFocus();
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Log.e("onCloseWindow==========", "onCloseWindow");

            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("NewsFragment", "onActivityResult--11");
        // Only the result code is unchecked, so a cancelled picker still enters this branch with
        // whatever data holds.
        // The pending callback is answered once and then cleared; with none pending (a second
        // result, or the fragment was recreated) the result is dropped.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && uploadMessage != null) {
            Log.e("NewsFragment", "onActivityResult--");
            // Each pick's compress path is used, which relies on the compress(true) request made
            // in onShowFileChooser.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The array is sized to the selection and filled in pick order; for example, two
            // picked images give two URIs, and an empty selection answers with an empty array.
            Uri[] uris = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                uris[i] = AgentWebUtils.getUriFromFile(getActivity(), new File(media.getCompressPath()));
            }
            // The callback is copied to a local and the field cleared before posting, so the
            // posted runnable still holds it while a new chooser request can already set the field
            // again.
            ValueCallback<Uri[]> callback = uploadMessage;
            uploadMessage = null;
            AgentWebUtils.runInUiThread(() -> {
                callback.onReceiveValue(uris);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the engine that initView registered.
        FileCompressor.getInstance().registerFileCompressEngine(null);
    }

    //重写
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("NewsFragment", "hidden--" + hidden);
        // Only becoming visible reloads; hiding does nothing. The reload drops whatever state the
        // page had, such as scroll position or typed input.
        if (!hidden) {
            Url = NetworkManager.imgUrl + "api/refund/message?token=" + PreferencesUtils.getString(WDApplication.getContext(), "token");
            webview.getUrlLoader().loadUrl(Url);
        }
    }

    /**
     * Returning false for every URL means no page's permission request is intercepted here.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {

        /**
         * PermissionInterceptor 能达到 url1 允许授权，url2 拒绝授权的效果。
         * @param url
         * @param permissions
         * @param action
         * @return true 该Url对应页面请求权限进行拦截 ，false 表示不拦截。
         */
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    @Override
    public void compressFile(String type, Uri[] uris, ValueCallback<Uri[]> valueCallback) {

        Log.e("ssss", "compressFile type:" + type);

        // The "system" type is passed straight back with no conversion or compression.
        if ("system".equals(type)) {
            valueCallback.onReceiveValue(uris);
            return;
        }

        /**
         * 返回的uris 为null 说明用户取消选择了
         */
        if (uris == null || uris.length == 0) {
            valueCallback.onReceiveValue(uris);
            return;
        }

        // Luban and the MIME lookup below work on file paths, so the URIs are converted first.
        String[] paths = AgentWebUtils.uriToPath(getActivity(), uris); // uris 转为 绝对路径

        /**
         * path 同样为null ，说明uri转 path失败，继续使用原uri
         */
        if (paths == null || paths.length == 0) {
            valueCallback.onReceiveValue(uris);
            return;
        }
        // Compression runs on AsyncTask's shared pool to keep the UI thread free, and the answer
        // is posted back to the UI thread. result[i] stays aligned with uris[i], which assumes
        // paths has one entry per URI in the same order.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri[] result = new Uri[paths.length];
                    for (int i = 0; i < paths.length; i++) {
                        String path = paths[i];
                        //判断当前文件是不是图片。
                        String mimetype =
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtensionByFilePath(path));
                        // The check uses only the extension: "a.pdf" maps to application/pdf and
                        // keeps its original URI, and an unknown extension gives no MIME type,
                        // which also keeps the original.
                        if (TextUtils.isEmpty(mimetype) || !mimetype.startsWith("image")) {
                            //非图片，不进行压缩
                            result[i] = uris[i]; // 返回原uri
                            continue;
                        }
                        File origin = new File(path);
                        // The ignoreBy(100) threshold lets Luban skip small files, and its output
                        // goes into AgentWeb's file directory.
                        File out = Luban.with(getContext())
                                .ignoreBy(100).setTargetDir(AgentWebUtils.getAgentWebFilePath(getContext()))
                                .get(path);
                        Log.e("ssssssssss", "原文件大小：" + byte2FitMemorySize(origin.length()));
                        Log.e("ssssssssss", "压缩后文件大小：" + byte2FitMemorySize(out.length()));
                        // 把压缩后的图片路径转为Uri
                        result[i] = AgentWebUtils.getUriFromFile(getContext(), out);
                    }
                    AgentWebUtils.runInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            valueCallback.onReceiveValue(result);
                        }
                    });

                } catch (IOException e1) {
                    e1.printStackTrace();
                    // Any IOException sends back all of the original URIs, including those for
                    // images already compressed earlier in the loop.
                    AgentWebUtils.runInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            valueCallback.onReceiveValue(uris);
                        }
                    });
                }

            }
        });
    }

    /**
     * Formats a byte count for the log lines above with one decimal, using binary steps of 1024.
     * For example, 1536 gives 1536/1024 = "1.5KB" and 500 gives "500.0B". The default locale can
     * turn the decimal point into a comma, and a negative input returns a message instead of a
     * size.
     */
    private static String byte2FitMemorySize(final long byteNum) {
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
