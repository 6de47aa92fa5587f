/*
 * Gives a typed handle to the TitleBar of the activity_area layout, the only view it exposes, plus
 * a bindable AreaViewModel slot. The slot is written through the abstract setVm and read through
 * getVm. The static factories inflate or attach to that layout; the overloads without a component
 * supply DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AreaViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_area; only the title bar has an id.
 */
public abstract class ActivityAreaBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    @Bindable
    protected AreaViewModel mVm;

    /**
     * Only the title bar is passed in, already resolved from the layout; the field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable AreaViewModel vm);

    @Nullable
    public AreaViewModel getVm() {
        // Reflects whatever setVm last stored, null at first.
        return mVm;
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with true the tree is added to root, with
        // false root only lends layout parameters.
        return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attach, so the caller must place the returned root view.
        return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
    }
    @NonNull
    public static ActivityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_area and returns the binding for it.
        return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
    }
}
