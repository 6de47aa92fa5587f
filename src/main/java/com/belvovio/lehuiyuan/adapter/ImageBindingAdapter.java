package com.belvovio.lehuiyuan.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belvovio.lehuiyuan.R;

/**
 * Data binding adapters for loading images from XML attributes.
 */
public class ImageBindingAdapter {


    /**
     * 不带圆角 加载失败显示默认图
     */
    @BindingAdapter(value = "loadImgUrl")
    public static void bindImageUrl(ImageView view, String imgUrl) {
        // fitCenter keeps the whole image visible; dontAnimate stops fades on recycled views.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .dontAnimate();//去掉显示动画效果

        Glide.with(view)
                .load(imgUrl)
                .error(R.mipmap.img_noshop)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 圆形裁剪 带默认图
     */
    @BindingAdapter(value = "loadImgRound")
    public static void loadImgRound(ImageView view, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate();//去掉显示动画效果

        // The circle transform is applied last, so it replaces centerCrop (CircleCrop centres the
        // image itself); img_head shows when the load fails.
        Glide.with(view)
                .load(imgUrl)
                .apply(requestOptions)
                .error(R.mipmap.img_head)

                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }
}
