/*
 * Holds typed references to the eighteen views of item_myorder: eight action text views, an
 * integral image, the root and bottom linear layouts, a nested RecyclerView, and six text views
 * for order number, state, creation time, shop info, sign and price. All fields are final and are
 * set once by the protected constructor, whose parameters follow alphabetical field order. inflate
 * creates a new view tree from the layout and bind wraps an existing one, each using the library's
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;

/**
 * Typed view holder for item_myorder; the fields are the views OrderListAdapter fills.
 */
public abstract class ItemMyorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAppraise;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnDel;
    @NonNull
    public final TextView btnHx;
    @NonNull
    public final TextView btnLogistics;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView btnRefund;
    @NonNull
    public final ImageView imgIntegral;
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
    public final TextView tvSign;
    @NonNull
    public final TextView tvState;
    /**
     * Fourteen of the eighteen parameters are TextViews, so passing two of them in swapped order
     * still compiles and silently points fields at the wrong views. A subclass must keep this
     * exact order.
     */
    protected ItemMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAppraise
        , TextView btnCancel
        , TextView btnConfirm
        , TextView btnDel
        , TextView btnHx
        , TextView btnLogistics
        , TextView btnPay
        , TextView btnRefund
        , ImageView imgIntegral
        , LinearLayout layAll
        , LinearLayout layBottom
        , RecyclerView recyclerView
        , TextView tvCreateTime
        , TextView tvOrderNumber
        , TextView tvPrice
        , TextView tvShopInfo
        , TextView tvSign
        , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppraise = btnAppraise;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnHx = btnHx;
        this.btnLogistics = btnLogistics;
        this.btnPay = btnPay;
        this.btnRefund = btnRefund;
        this.imgIntegral = imgIntegral;
        this.layAll = layAll;
        this.layBottom = layBottom;
        this.recyclerView = recyclerView;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPrice = tvPrice;
        this.tvShopInfo = tvShopInfo;
        this.tvSign = tvSign;
        this.tvState = tvState;
    }
    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.<ItemMyorderBinding>inflateInternal(inflater, R.layout.item_myorder, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyorderBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_myorder, since that layout id selects
        // the binding built for it.
        return (ItemMyorderBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_myorder);
    }
}
