/*
 * Gives typed access to the password field, title bar, get-code text and submit text of
 * activity_forget_pwd, together with the bound ForgetPwdViewModel. The static inflate and bind
 * factories all pass R.layout.activity_forget_pwd to ViewDataBinding, which creates the concrete
 * subclass. That subclass finds the views and forwards them to this class in constructor order.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ForgetPwdViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_forget_pwd: repeated password, title bar, get-code and submit views.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * Holds the EditText from the inflated layout; it is never null once construction finishes.
     */
    @NonNull
    public final EditText passWord;

    @NonNull
    public final TitleBar titlebar;

    /**
     * The TextView that acts as the get-code control; no click listener is attached to it in this
     * class.
     */
    @NonNull
    public final TextView tvGetCode;

    /**
     * The submit view; like tvGetCode, it gets no listener here.
     */
    @NonNull
    public final TextView tvRegister;

    @Bindable
    protected ForgetPwdViewModel mVm;

    /**
     * The views after _localFieldCount must arrive in field order: password, title bar, get-code,
     * then submit.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText passWord, TitleBar titlebar, TextView tvGetCode, TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passWord = passWord;
        this.titlebar = titlebar;
        this.tvGetCode = tvGetCode;
        this.tvRegister = tvRegister;
    }

    /**
     * The subclass stores the model and decides whether a rebind follows.
     */
    public abstract void setVm(@Nullable ForgetPwdViewModel vm);

    /**
     * Returns the last model passed to setVm, or null if none has been set.
     */
    @Nullable
    public ForgetPwdViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component into the given parent and follows attachToRoot.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated variant; the cast holds only because the layout id tells ViewDataBinding
        // which binding class to build.
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
