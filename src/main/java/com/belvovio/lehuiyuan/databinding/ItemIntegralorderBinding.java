/*
 * Holds typed references to the thirteen views of item_integralorder: five action text views, the
 * root and bottom linear layouts, a nested RecyclerView, and five text views for order number,
 * state, creation time, shop info and price. Every field is final and is set once by the protected
 * constructor, whose parameters follow the alphabetical order of the field names rather than the
 * layout order. inflate builds a new view tree from the layout and bind wraps an existing one,
 * each with the library's default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_integralorder; the fields are the views IntegralOrderListAdapter fills.
 */
public abstract class ItemIntegralorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAppraise;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnDel;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final LinearLayout layAll;
    @NonNull
    public final LinearLayout layBottom;
    /**
     * This class only exposes the nested list; it gives it no adapter and no layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShopInfo;
    @NonNull
    public final TextView tvState;
    /**
     * A subclass must pass the views in exactly this order. If two arguments of the same type were
     * swapped, the code would still compile and the fields would silently point at the wrong
     * views.
     */
    protected ItemIntegralorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAppraise
        , TextView btnCancel
        , TextView btnConfirm
        , TextView btnDel
        , TextView btnPay
        , LinearLayout layAll
        , LinearLayout layBottom
        , RecyclerView recyclerView
        , TextView tvCreateTime
        , TextView tvOrderNumber
        , TextView tvPrice
        , TextView tvShopInfo
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppraise = btnAppraise;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnPay = btnPay;
        this.layAll = layAll;
        this.layBottom = layBottom;
        this.recyclerView = recyclerView;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPrice = tvPrice;
        this.tvShopInfo = tvShopInfo;
        this.tvState = tvState;
    }
    @NonNull
    public static ItemIntegralorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemIntegralorderBinding>inflateInternal(inflater, R.layout.item_integralorder, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIntegralorderBinding bind(@NonNull View view) {
        return (ItemIntegralorderBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_integralorder);
    }
}
