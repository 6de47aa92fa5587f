/*
 * Holds typed references to the five views of item_hotel: the shop image, the shop name, the
 * address, a navigation text view and the root linear layout. The fields are final and are
 * assigned only in the constructor, which receives views that were already located. inflate
 * creates a new view tree from item_hotel and bind wraps one that exists; both use the library's
 * default binding component.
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
 * Typed view holder for item_hotel; the fields are the views HotelListAdapter fills.
 */
public abstract class ItemHotelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShop;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final TextView layNavigation;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvShopName;
    protected ItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShop
        , LinearLayout layAll
        , TextView layNavigation
        , TextView tvAddress
        , TextView tvShopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.layAll = layAll;
        this.layNavigation = layNavigation;
        this.tvAddress = tvAddress;
        this.tvShopName = tvShopName;
    }
    @NonNull
    public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, R.layout.item_hotel, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotelBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_hotel, since that layout id decides
        // which binding is created.
        return (ItemHotelBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_hotel);
    }
}
