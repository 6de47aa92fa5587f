/*
 * Declares typed handles for the order detail layout. These are a title bar, a product list, text
 * views for state, contact, address, points and payment figures, and four LinearLayout rows for
 * payment time, delivery time, pay type and trade number. The inflate overloads build an
 * activity_order_detail tree, and bind attaches to an existing one. Each form without a component
 * forwards with the library default. The subclass stores the model from setVm in mVm, and getVm
 * returns it. No binding code sets a view from the model, so the views are reached directly
 * through these public fields.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.OrderDetailViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_order_detail: the order texts, the optional rows and the product list.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * The four lay* rows are separate views from the tv* texts whose names they share, for example
     * layPaymentTime and tvPaymentTime.
     */
    @NonNull
    public final LinearLayout layDeliveryTime;

    @NonNull
    public final LinearLayout layPaymentTime;

    @NonNull
    public final LinearLayout layPaytype;

    @NonNull
    public final LinearLayout layTradeNumber;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvCreateTime;

    /**
     * tvDelivery and tvDeliveryTime are distinct views that sit in slots 17 and 18 of the
     * subclass's bindings array.
     */
    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvParentingIntegral;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvRealPay;

    @NonNull
    public final TextView tvShopInfo;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTradeNumber;

    @NonNull
    public final TextView tvUseIntegral;

    /**
     * Only stored; no layout expression reads it.
     */
    @Bindable
    protected OrderDetailViewModel mVm;

    /**
     * Parameters follow alphabetical field order, and everything from tvAddress on is a TextView.
     * Two swapped arguments still compile but fill the wrong fields, so a new view must go at the
     * matching position in both this list and the subclass call.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layDeliveryTime, LinearLayout layPaymentTime, LinearLayout layPaytype, LinearLayout layTradeNumber, RecyclerView recycleview, TitleBar titlebar, TextView tvAddress, TextView tvContacts, TextView tvCreateTime, TextView tvDelivery, TextView tvDeliveryTime, TextView tvOrderNumber, TextView tvParentingIntegral, TextView tvPayType, TextView tvPaymentTime, TextView tvPhone, TextView tvPoint, TextView tvRealPay, TextView tvShopInfo, TextView tvState, TextView tvTradeNumber, TextView tvUseIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layDeliveryTime = layDeliveryTime;
        this.layPaymentTime = layPaymentTime;
        this.layPaytype = layPaytype;
        this.layTradeNumber = layTradeNumber;
        this.recycleview = recycleview;
        this.titlebar = titlebar;
        this.tvAddress = tvAddress;
        this.tvContacts = tvContacts;
        this.tvCreateTime = tvCreateTime;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvParentingIntegral = tvParentingIntegral;
        this.tvPayType = tvPayType;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPhone = tvPhone;
        this.tvPoint = tvPoint;
        this.tvRealPay = tvRealPay;
        this.tvShopInfo = tvShopInfo;
        this.tvState = tvState;
        this.tvTradeNumber = tvTradeNumber;
        this.tvUseIntegral = tvUseIntegral;
    }

    public abstract void setVm(@Nullable OrderDetailViewModel vm);

    @Nullable
    public OrderDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_detail; attachToRoot decides whether root receives the tree or
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_order_detail tree.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
