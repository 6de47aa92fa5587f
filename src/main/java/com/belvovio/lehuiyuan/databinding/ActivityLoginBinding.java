/*
 * Declares the register and forgot-password TextViews of the login layout and the LoginViewModel
 * slot that the implementing class sets. The static inflate and bind overloads resolve
 * R.layout.activity_login through the data binding library. They use the default component unless
 * one is given to the deprecated forms. The phone and password fields and the login view are not
 * exposed here.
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
import com.belvovio.lehuiyuan.vm.LoginViewModel;

/**
 * Base binding for activity_login: the register and forgot-password links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No binding expression touches this view, so any click handling must come from outside the
     * binding.
     */
    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvRegister;

    /**
     * The login click callback reads this at click time, and so do the text listeners when they
     * write input back.
     */
    @Bindable
    protected LoginViewModel mVm;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvForgetPwd, TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
    }

    /**
     * The implementing class both stores the model and schedules a rebind.
     */
    public abstract void setVm(@Nullable LoginViewModel vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general ViewDataBinding return type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
