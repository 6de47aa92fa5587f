package com.belvovio.lehuiyuan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.belvovio.lehuiyuan.R;
import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 图片预览的加载器，用 Glide 加载
 */
public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // No placeholder while loading; only a failed load shows img_noshop.
        Glide.with(context)
                .load(path)
                .error(R.mipmap.img_noshop)
                .into(imageView);
    }
}
