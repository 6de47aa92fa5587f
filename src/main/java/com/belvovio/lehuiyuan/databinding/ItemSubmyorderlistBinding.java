/*
 * Declares the six views of an item_submyorderlist row and two static ways to get a binding.
 * inflate builds a new tree and bind wraps an existing one, and the default DataBindingComponent
 * picks the concrete class from the layout id. Subclasses pass views in the constructor's
 * parameter order, which is also the field order.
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
 * Typed view holder for item_submyorderlist; the fields are the views SubMyOrderAdapter fills.
 */
public abstract class ItemSubmyorderlistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPic;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvPropertyName;
    protected ItemSubmyorderlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPic
        , LinearLayout layAll
        , TextView tvNumber
        , TextView tvPrice
        , TextView tvProductName
        , TextView tvPropertyName
    ) {
        // The count sizes the base class's table of observed-field listeners;
        // ItemSubmyorderlistBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPic = imgPic;
        this.layAll = layAll;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvPropertyName = tvPropertyName;
    }
    @NonNull
    public static ItemSubmyorderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemSubmyorderlistBinding>inflateInternal(inflater, R.layout.item_submyorderlist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmyorderlistBinding bind(@NonNull View view) {
        // The cast assumes the binding built for this layout id is of this type.
        return (ItemSubmyorderlistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_submyorderlist);
    }
}
