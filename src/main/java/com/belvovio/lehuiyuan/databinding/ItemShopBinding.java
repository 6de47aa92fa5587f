/*
 * Exposes the six views of the shop list item as public final fields, with inflate and bind entry
 * points for R.layout.item_shop. Callers use inflate to build a fresh row, or bind to wrap a row
 * that is already inflated. Both routes go through the library, which creates the concrete
 * subclass that fills these fields.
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

public abstract class ItemShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final LinearLayout layGo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvShopName;
    /**
     * Subclasses must pass the views in exactly this order: the image, two layouts, then the
     * address, distance and name texts. Swapping two TextViews would still compile but would fill
     * the wrong fields.
     */
    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , LinearLayout layGo
        , TextView tvAddress
        , TextView tvDistance
        , TextView tvShopName
    ) {
        // The shown subclass passes 0 observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.layGo = layGo;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvShopName = tvShopName;
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, R.layout.item_shop, parent, attachToParent, component);
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the row with no parent and does not attach it, so the root has no layout
        // parameters until the caller adds it to a container.
        return androidx.databinding.ViewDataBinding.<ItemShopBinding>inflateInternal(inflater, R.layout.item_shop, null, false, component);
    }
    public static ItemShopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_shop.
        return (ItemShopBinding)bind(component, view, R.layout.item_shop);
    }
}
