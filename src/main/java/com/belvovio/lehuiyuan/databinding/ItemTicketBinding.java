/*
 * Abstract typed holder for the item_ticket layout. The subclass looks up seven child views and
 * passes them to the constructor, which stores each in a public final field. The static inflate
 * and bind helpers create instances through the library's default binding component.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_ticket; the fields are the views TicketAdapter fills.
 */
public abstract class ItemTicketBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnUse;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponValue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvUsableRange;
    /**
     * Parameters are ordered alphabetically by field name, not by slot index, so the subclass must
     * cast each slot into the matching position.
     */
    protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnUse
        , ImageView imgBg
        , TextView tvCoupon
        , TextView tvCouponValue
        , TextView tvDate
        , TextView tvShopName
        , TextView tvUsableRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.imgBg = imgBg;
        this.tvCoupon = tvCoupon;
        this.tvCouponValue = tvCouponValue;
        this.tvDate = tvDate;
        this.tvShopName = tvShopName;
        this.tvUsableRange = tvUsableRange;
    }
    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTicketBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_ticket layout, and the result is cast to
        // this type.
        return (ItemTicketBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_ticket);
    }
}
