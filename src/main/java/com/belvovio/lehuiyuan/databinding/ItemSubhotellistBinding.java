/*
 * Declares the four views of an item_subhotellist row and two static ways to get a binding.
 * inflate builds a new tree and bind wraps an existing one, and the default DataBindingComponent
 * picks the concrete class from the layout id.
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
 * Typed view holder for item_subhotellist; the fields are the views SubHotelListAdapter fills.
 */
public abstract class ItemSubhotellistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    protected ItemSubhotellistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView tvName
        , TextView tvPrice
    ) {
        // The count sizes the base class's table of observed-field listeners;
        // ItemSubhotellistBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static ItemSubhotellistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemSubhotellistBinding>inflateInternal(inflater, R.layout.item_subhotellist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubhotellistBinding bind(@NonNull View view) {
        return (ItemSubhotellistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_subhotellist);
    }
}
