/*
 * Declares the typed view holder for the parenting screen. It exposes the title bar, the recharge
 * and transfer buttons, the refresh layout and the record list as final fields, all filled once by
 * a subclass constructor. It keeps the ParentingViewModel in mVm, which is written only through
 * the abstract setVm. The static inflate and bind overloads all resolve to the activity_parenting
 * layout through the data binding library and return its concrete subclass.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ParentingViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_parenting: title bar, recharge/transfer buttons and the record list.
 */
public abstract class ActivityParentingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnParentingRecharge;

    @NonNull
    public final Button btnTransfer;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Bindable so that setting vm can notify observers of this binding; the subclass's setVm
     * writes it and getVm returns it unchanged.
     */
    @Bindable
    protected ParentingViewModel mVm;

    /**
     * The view arguments must arrive in this order and are taken from the subclass's slot array;
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ActivityParentingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnParentingRecharge, Button btnTransfer, RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnParentingRecharge = btnParentingRecharge;
        this.btnTransfer = btnTransfer;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable ParentingViewModel vm);

    @Nullable
    public ParentingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityParentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated overload, which inflates
        // activity_parenting and attaches to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParentingBinding>inflateInternal(inflater, R.layout.activity_parenting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no layout params from a container.
        return ViewDataBinding.<ActivityParentingBinding>inflateInternal(inflater, R.layout.activity_parenting, null, false, component);
    }
    @NonNull
    public static ActivityParentingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_parenting, since the library looks up the
        // binding class by that layout id before the cast.
        return (ActivityParentingBinding)bind(component, view, R.layout.activity_parenting);
    }
}
