/*
 * Declares the typed view holder for the order-list screen. A subclass constructor passes in the
 * title bar, tabs, refresh layout and list once, and they are exposed as final fields. The
 * OrderListViewModel is held in mVm and can only be set through the abstract setVm. Every static
 * inflate and bind overload ends in the data binding library with the activity_order_list layout,
 * so callers get back the concrete subclass the library pairs with that layout.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.OrderListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_order_list: title bar, state tabs and the paged order list.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Marked bindable so change notifications for the vm property can be raised; only the
     * subclass's setVm writes it, and getVm reads it back.
     */
    @Bindable
    protected OrderListViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the view arguments
     * come from the subclass's slot array, so each must be cast from the matching slot.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleview, SmartRefreshLayout refreshLayout, TabLayout tabs, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable OrderListViewModel vm);

    @Nullable
    public OrderListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form only supplies the default component; the deprecated overload does the
        // inflation and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // to the root view.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }
    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_order_list, because the library
        // chooses the binding class by that layout id.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
