/*
 * Declares the base binding for the exchange layout, holding the TitleBar handle and the
 * ExChangeViewModel slot. Static inflate and bind factories are tied to activity_exchange and
 * return the concrete subclass. That subclass passes the title bar into the constructor and
 * implements setVm, which stores the model and schedules a rebind.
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
import com.belvovio.lehuiyuan.vm.ExChangeViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_exchange: the title bar; the card fields are bound in the Impl.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    @Bindable
    protected ExChangeViewModel mVm;

    /**
     * The subclass passes 2 here, one per observed card field.
     */
    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable ExChangeViewModel vm);

    @Nullable
    public ExChangeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }
    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of an activity_exchange layout.
        return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
    }
}
