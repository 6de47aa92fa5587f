/*
 * Declares the typed view holder for the payment screen. It exposes the title bar, the three
 * payment radio buttons and the pay text view as final fields, set once by a subclass constructor.
 * The PayViewModel is held in mVm and can only be changed through the abstract setVm. The static
 * inflate and bind overloads all resolve to the activity_pay layout through the data binding
 * library.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
 * Base binding for activity_pay: title bar, the three payment choices and the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbWallet;

    @NonNull
    public final RadioButton rbWx;

    @NonNull
    public final RadioButton rbZfb;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvPay;

    /**
     * Bindable so setting vm can notify observers; written by the subclass's setVm and returned by
     * getVm.
     */
    @Bindable
    protected PayViewModel mVm;

    /**
     * The arguments are cast by the subclass from fixed slots of its view array; _localFieldCount
     * reserves the observable slots it registers.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbWallet, RadioButton rbWx, RadioButton rbZfb, TitleBar titlebar, TextView tvPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbWallet = rbWallet;
        this.rbWx = rbWx;
        this.rbZfb = rbZfb;
        this.titlebar = titlebar;
        this.tvPay = tvPay;
    }

    public abstract void setVm(@Nullable PayViewModel vm);

    @Nullable
    public PayViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the deprecated overload inflates activity_pay and attaches
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params reach the root.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_pay, because the library picks
        // the binding class by that layout id.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
