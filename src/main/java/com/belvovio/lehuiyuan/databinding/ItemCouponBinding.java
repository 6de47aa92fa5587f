/*
 * Holds the three text views of an item_coupon row. It offers inflate, for a new row from
 * R.layout.item_coupon, and bind, for a row that is already inflated; both go through the default
 * binding component. The subclass constructor sets the final fields once.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_coupon; the fields are the views CouponListAdapter fills.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvCouponValue;
    @NonNull
    public final TextView tvUsableRange;
    /**
     * The parameters are in field-name order, with tvCouponName before tvCouponValue, while the
     * layout ids give those views slots 2 and 1. ItemCouponBindingImpl swaps them to match.
     */
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCouponName
        , TextView tvCouponValue
        , TextView tvUsableRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponName = tvCouponName;
        this.tvCouponValue = tvCouponValue;
        this.tvUsableRange = tvUsableRange;
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the row comes back
        // unattached.
        return androidx.databinding.ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding bind(@NonNull View view) {
        // The layout id links the view to this binding type, and the cast narrows the library's
        // result.
        return (ItemCouponBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon);
    }
}
