/*
 * Declares the six views of an item_subconfrimorder row and two static ways to get a binding.
 * inflate builds a new tree and bind wraps an existing one, with the default DataBindingComponent
 * choosing the concrete class from the layout id. Subclasses pass views in the constructor's
 * parameter order, which matches the field order.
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

/**
 * Typed view holder for item_subconfrimorder; the fields are the views SubConfirmOrderAdapter fills.
 */
public abstract class ItemSubconfrimorderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvPropertyName;
    protected ItemSubconfrimorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvNum
        , TextView tvPrice
        , TextView tvProductName
        , TextView tvPropertyName
    ) {
        // The count sizes the base class's table of observed-field listeners;
        // ItemSubconfrimorderBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvPropertyName = tvPropertyName;
    }
    @NonNull
    public static ItemSubconfrimorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemSubconfrimorderBinding>inflateInternal(inflater, R.layout.item_subconfrimorder, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubconfrimorderBinding bind(@NonNull View view) {
        // The cast assumes the binding built for this layout id is of this type.
        return (ItemSubconfrimorderBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_subconfrimorder);
    }
}
