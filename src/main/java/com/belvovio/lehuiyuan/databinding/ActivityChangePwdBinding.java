/*
 * Gives typed handles to the TitleBar and the get-code TextView of the activity_change_pwd layout,
 * plus a bindable ChangePwdViewModel slot. A subclass writes the slot in setVm and getVm reads it
 * back. The static inflate and bind factories either create the layout through
 * ViewDataBinding.inflateInternal or attach to an existing one. The overloads without a component
 * fill in DataBindingUtil's default component first.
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
import com.belvovio.lehuiyuan.vm.ChangePwdViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_change_pwd: title bar and the get-code button the countdown drives.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvGetCode;

    @Bindable
    protected ChangePwdViewModel mVm;

    /**
     * The title bar and text view come in already resolved and stay fixed for the life of the
     * binding; the field count passes through to ViewDataBinding.
     */
    protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar, TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.tvGetCode = tvGetCode;
    }

    public abstract void setVm(@Nullable ChangePwdViewModel vm);

    @Nullable
    public ChangePwdViewModel getVm() {
        // Null until setVm stores a model, or after setVm is given null.
        return mVm;
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root view to a container.
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
    }
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_change_pwd; the cast narrows the result
        // to this binding type.
        return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
    }
}
