package com.belvovio.lehuiyuan.activity.home.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * On a click, recomputes the bottom dialog's total through ProductDetailActivity.getTotal with
 * the price and red-packet views captured when it was built (textView1, the count, is unused).
 */
public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final ImageView imageView;

    public ProductDetailClickListener(ProductDetailActivity activity, TextView textView1, TextView textView2,
                                      TextView textView3, ImageView imageView) {
        this.activity = activity;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        activity.getTotal(
                textView2,
                textView3,
                imageView
        );
    }
}
