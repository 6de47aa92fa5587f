package com.belvovio.lehuiyuan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class ImageUtils {

    /**
     * 加载网络图片，加载中和加载失败都显示 placeholder
     */
    public static void loadByUrl(Context context, String url, int placeholder, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
