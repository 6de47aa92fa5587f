package com.belvovio.lehuiyuan.activity.home.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * On a click, recomputes the bottom dialog's total through ProductDetailActivity.getTotal with
 * the price and red-packet views captured when it was built (tvNum, the count, is unused).
 */
public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public final TextView tvNum;

    public final TextView tvPrice;

    public final TextView tvRedPacketRate;

    public final ImageView imgIntegral;

    public ProductDetailClickListener(ProductDetailActivity activity, TextView tvNum, TextView tvPrice,
                                      TextView tvRedPacketRate, ImageView imgIntegral) {
        this.activity = activity;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvRedPacketRate = tvRedPacketRate;
        this.imgIntegral = imgIntegral;
    }

    @Override
    public final void onClick(View v) {
        activity.getTotal(
                tvPrice,
                tvRedPacketRate,
                imgIntegral
        );
    }
}
