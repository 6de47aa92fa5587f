/*
 * Holds typed references to the four views of item_listintegral: the root linear layout and text
 * views for the title, the creation time and the price. The fields are final and are set once
 * through the protected constructor, whose arguments follow alphabetical field order. inflate
 * builds a new tree from the layout and bind wraps an existing one; both supply the library's
 * default binding component.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_listintegral; the fields are the views IntegralListAdapter and HuiJiaWalletListAdapter fills.
 */
public abstract class ItemListintegralBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvRealPrice;
    @NonNull
    public final TextView tvTitle;
    protected ItemListintegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layAll
        , TextView tvCreateTime
        , TextView tvRealPrice
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layAll = layAll;
        this.tvCreateTime = tvCreateTime;
        this.tvRealPrice = tvRealPrice;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemListintegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemListintegralBinding>inflateInternal(inflater, R.layout.item_listintegral, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListintegralBinding bind(@NonNull View view) {
        // Only a view inflated from item_listintegral fits this cast, because the layout id picks
        // which binding is built.
        return (ItemListintegralBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_listintegral);
    }
}
