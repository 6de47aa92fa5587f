/*
 * Declares the title bar and pay TextView of the integral-pay layout plus the PayViewModel slot;
 * the implementing class fills them and handles setVm. The static inflate and bind overloads
 * resolve R.layout.activity_integralpay through the data binding library. They use the default
 * component unless one is passed to the deprecated forms.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.PayViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_integralpay: title bar and the pay button.
 */
public abstract class ActivityIntegralpayBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    /**
     * Only views with an id appear here; the price TextViews bound by expression are held
     * privately by the implementing class.
     */
    @NonNull
    public final TextView tvPay;

    /**
     * Assigned through setVm and read by the implementing class on each rebind.
     */
    @Bindable
    protected PayViewModel mVm;

    protected ActivityIntegralpayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar, TextView tvPay
    ) {
        // The implementing class passes 2 here, one slot for each watched ObservableField.
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.tvPay = tvPay;
    }

    public abstract void setVm(@Nullable PayViewModel vm);

    @Nullable
    public PayViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityIntegralpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralpayBinding>inflateInternal(inflater, R.layout.activity_integralpay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntegralpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityIntegralpayBinding>inflateInternal(inflater, R.layout.activity_integralpay, null, false, component);
    }
    @NonNull
    public static ActivityIntegralpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralpayBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout; the cast narrows the
        // library's general return type.
        return (ActivityIntegralpayBinding)bind(component, view, R.layout.activity_integralpay);
    }
}
