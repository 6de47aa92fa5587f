/*
 * Declares the five views of the shop goods item, including an AnimShopButton from the
 * com.mcxtzhang library, and the inflate and bind entry points for R.layout.item_shopgoods. Every
 * inflate and bind route reaches the library call with this layout id. That call builds the
 * concrete subclass, which finds the views and fills these fields through the protected
 * constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.mcxtzhang.lib.AnimShopButton;

public abstract class ItemShopgoodsBinding extends ViewDataBinding {
    @NonNull
    public final AnimShopButton animShopButton;
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvCommodityName;
    @NonNull
    public final TextView tvPrice;
    /**
     * Subclasses must pass the views in this order: the shop button, image, layout, then the name
     * and price texts. The two TextViews can be swapped without a compile error, which would fill
     * the wrong fields.
     */
    protected ItemShopgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimShopButton animShopButton
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvCommodityName
        , TextView tvPrice
    ) {
        // The local field count tells the base class how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.animShopButton = animShopButton;
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvCommodityName = tvCommodityName;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static ItemShopgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil. When attachToParent is false,
        // parent only provides the root's layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopgoodsBinding>inflateInternal(inflater, R.layout.item_shopgoods, parent, attachToParent, component);
    }
    @NonNull
    public static ItemShopgoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the root starts without container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemShopgoodsBinding>inflateInternal(inflater, R.layout.item_shopgoods, null, false, component);
    }
    public static ItemShopgoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopgoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_shopgoods.
        return (ItemShopgoodsBinding)bind(component, view, R.layout.item_shopgoods);
    }
}
