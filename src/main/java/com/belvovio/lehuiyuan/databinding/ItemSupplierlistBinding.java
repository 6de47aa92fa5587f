/*
 * Declares five views of an item_supplierlist row and two static ways to get a binding. inflate
 * builds a new tree and bind wraps an existing one, and the default DataBindingComponent picks the
 * concrete class from the layout id.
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
 * Typed view holder for item_supplierlist; the fields are the views SupplierListAdapter fills.
 */
public abstract class ItemSupplierlistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    /**
     * Typed as TextView, unlike layAll; a subclass's cast of its slot throws ClassCastException if
     * the view there is not a TextView.
     */
    @NonNull
    public final TextView layNavigation;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvShopName;
    protected ItemSupplierlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView layNavigation
        , TextView tvAddress
        , TextView tvShopName
    ) {
        // The count sizes the base class's table of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.layNavigation = layNavigation;
        this.tvAddress = tvAddress;
        this.tvShopName = tvShopName;
    }
    @NonNull
    public static ItemSupplierlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no LayoutParams made by a parent; with attachToParent
        // true the row is also added to parent.
        return androidx.databinding.ViewDataBinding.<ItemSupplierlistBinding>inflateInternal(inflater, R.layout.item_supplierlist, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplierlistBinding bind(@NonNull View view) {
        return (ItemSupplierlistBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_supplierlist);
    }
}
