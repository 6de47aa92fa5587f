/*
 * Declares the view handles and model slot for the order-confirmation screen, along with static
 * ways to create or attach it. inflate builds the activity_confirm_order layout and bind wraps an
 * existing view of that layout, and both return a concrete subclass that fills these fields. The
 * fields are final and set once in the constructor from the mapped views. mVm is held here, but
 * only the subclass's setVm assigns it.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ConfirmOrderViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_confirm_order: address block, order list, totals and the confirm
 * button.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout layDefaultAddress;

    @NonNull
    public final LinearLayout layNodefaultAddress;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUserinfo;

    @Bindable
    protected ConfirmOrderViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed model fields; a subclass passes
     * how many ObservableFields it watches.
     */
    protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm, LinearLayout layDefaultAddress, LinearLayout layNodefaultAddress, RecyclerView recycleview, TitleBar titlebar, TextView tvAddress, TextView tvTotalNum, TextView tvTotalPrice, TextView tvUserinfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layDefaultAddress = layDefaultAddress;
        this.layNodefaultAddress = layNodefaultAddress;
        this.recycleview = recycleview;
        this.titlebar = titlebar;
        this.tvAddress = tvAddress;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserinfo = tvUserinfo;
    }

    /**
     * Abstract so each subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable ConfirmOrderViewModel vm);

    @Nullable
    public ConfirmOrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; attachToRoot behaves as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding created for it, typed by the generic
        // argument.
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and no parent layout params are
        // applied.
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
    }
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view expected to be the root of an activity_confirm_order
        // layout.
        return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
    }
}
