/*
 * Shows one product's detail page: it reads the commodity code from the launching intent, has the
 * view model fetch the detail, and on each result loads the main image and renders the detail HTML
 * in a WebView. When the page finishes loading, injected scripts fit images and tables to the
 * view's width and make each image open a zoomable preview through a JavaScript bridge. The bridge
 * is registered before the HTML is loaded so the page can call it.
 */
package com.belvovio.lehuiyuan.activity.goods;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivityGoodsDetailBinding;
import com.belvovio.lehuiyuan.entity.GoodsDetailEntity;
import com.belvovio.lehuiyuan.entity.ImageViewEntity;
import com.belvovio.lehuiyuan.utils.ImagePreviewLoader;
import com.belvovio.lehuiyuan.utils.ImageUtils;
import com.belvovio.lehuiyuan.utils.LoadingDialog;
import com.belvovio.lehuiyuan.vm.GoodsDetailViewModel;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends WDActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding> {


    /**
     * Shown when the WebView starts a page and dismissed when it finishes.
     */
    LoadingDialog loadingDialog;
    /**
     * Null if the launching intent has no "shopCommodityCode" extra; it is passed on to the view
     * model as is.
     */
    String shopCommodityCode;


    /**
     * Null until the first detail result arrives, then replaced by each new result.
     */
    GoodsDetailEntity.DataBean dataBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //查看图片
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        // Only the left button acts: it closes the screen.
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
        loadingDialog = new LoadingDialog(this, false);
        shopCommodityCode = getIntent().getStringExtra("shopCommodityCode");


        // The code is put into the view model before the fetch is started.
        viewModel.shopCommodityCode.set(shopCommodityCode);
        viewModel.getGoodsDetail();


        // Runs for every new detail value, so each result re-adds the bridge and reloads the HTML.
        viewModel.goodsDetailData.observe(this, new Observer<GoodsDetailEntity>() {
            @Override
            public void onChanged(GoodsDetailEntity goodsDetailEntity) {
                dataBean = goodsDetailEntity.getData();
                // The image URL is NetworkManager.imgUrl followed by getCommodityImgs(), with
                // img_loading shown until it loads.
                ImageUtils.loadByUrl(
                        binding.getRoot().getContext(), NetworkManager.imgUrl + goodsDetailEntity.getData().getCommodityImgs(), R.mipmap.img_loading, binding.imgPictures);

                // The name "imagelistner" must match window.imagelistner in the script built by
                // addImageClickListner. A bridge added with addJavascriptInterface takes effect
                // only on the next page load, which is why it is added before loadData.
                binding.wvDetail.addJavascriptInterface(new GoodsDetailActivity.JavaScriptInterface(GoodsDetailActivity.this), "imagelistner");
                // The detail is an HTML string, not a URL.
                binding.wvDetail.loadData(dataBean.getCommodityDetail(), "text/html;charset=UTF-8", null);

            }
        });


        // These settings are applied before the detail arrives, because the fetch result comes
        // back later through the observer.
        WebSettings wSet = binding.wvDetail.getSettings();
        wSet.setTextSize(WebSettings.TextSize.SMALLER);
        wSet.setJavaScriptEnabled(true);                // 设置WebView支持JavaScript
        wSet.setSupportZoom(false);                     // 是否支持缩放
        wSet.setBuiltInZoomControls(true);              // 使用内置缩放机制
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wSet.setLoadWithOverviewMode(true);             // 根据WebView大小来适应屏幕缩放
        binding.wvDetail.setWebViewClient(new WebViewClient() {
            // 点击后继续在当前browser中响应，而不是新开Android的系统browser中响应
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // This client shows the loading dialog when a page starts. When a page finishes, super
        // first runs MyWebViewClient's fixes and then the dialog is dismissed.
        binding.wvDetail.setWebViewClient(new MyWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.initProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadingDialog.dismissProgressDialog();

            }
        });


    }


    /**
     * Sends clicked links out of the WebView and applies the layout and click scripts after each
     * page load.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // 详情里的链接交给系统浏览器打开，不在带 js 接口的 WebView 里加载
            try {
                // If no app can open the link, the exception is only printed. true is returned
                // either way, so the WebView never loads the link itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The scripts run in this order, each through its own javascript: URL on the loaded
            // page.
            imgReset();
            tableReset();
            addImageClickListner();
        }
    }


    // 限制网页中图片宽度不超过WebView宽度
    private void imgReset() {
        // Setting height to auto after capping the width keeps each image's aspect ratio.
        binding.wvDetail.loadUrl
                ("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" +
                        "var img = objs[i]; " +
                        "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");



    }

    /**
     * Stretches every table to the WebView's width, with automatic height.
     */
    private void tableReset() {
        binding.wvDetail.loadUrl
                ("javascript:(function(){" +
                        "var objs1 = document.getElementsByTagName('table'); " + "for(var i=0;i<objs1.length;i++)  " + "{" +
                        "var table = objs1[i]; " +
                        "      table.style.width = '100%'; table.style.height = 'auto';  " + "}" + "})()");

    }


    /**
     * Gives each img an onclick that passes its resolved src to JavaScriptInterface.openImage.
     */
    private void addImageClickListner() {
        binding.wvDetail.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " + "}" +
                "})()");
    }


    /**
     * Static, so it keeps no hidden reference to the activity; the context is held explicitly
     * instead.
     */
    public static class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!" + img);
            // The preview gets a one-item list, so the current index is always 0.
            List<ImageViewEntity> imgList = new ArrayList<>();
            imgList.add(new ImageViewEntity(img));
            Activity activity = (Activity) context;
            // js 接口在 WebView 的线程上调用，预览要在主线程打开
            activity.runOnUiThread(() -> GPreviewBuilder.from(activity)
                    .setData(imgList)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start());
        }
    }


    @Override
    protected int getLayoutId() {
        // Layout that holds titlebar, imgPictures and wvDetail.
        return R.layout.activity_goods_detail;
    }

}
