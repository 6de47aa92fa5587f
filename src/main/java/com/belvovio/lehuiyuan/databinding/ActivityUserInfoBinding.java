/*
 * Declares the binding for the activity_user_info layout. Its public final fields give callers the
 * named views: an ImageView, three LinearLayouts, a title bar and four TextViews. The static
 * inflate and bind overloads create a binding for that layout, or attach one to an existing view,
 * through the base ViewDataBinding. The model sits in the bindable mVm field, and setVm is left to
 * the concrete subclass, which must also schedule the rebind.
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

import com.belvovio.lehuiyuan.vm.UserInfoViewModel;

/**
 * Callers only see these view fields and the vm accessors; the subclass does the view lookup and
 * the rebinding.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCircle;
    @NonNull
    public final android.widget.LinearLayout layEmail;
    @NonNull
    public final android.widget.LinearLayout layNickname;
    @NonNull
    public final android.widget.LinearLayout laySex;
    @NonNull
    public final com.hjq.bar.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSex;
    /**
     * Null until setVm stores a model. Bindable, so the subclass's notifyPropertyChanged(BR.vm)
     * can reach observers of this property.
     */
    @Bindable
    protected com.belvovio.lehuiyuan.vm.UserInfoViewModel mVm;

    /**
     * The views arrive already found and cast. _localFieldCount sets how many observable fields
     * the subclass may register.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgCircle
            , android.widget.LinearLayout layEmail
            , android.widget.LinearLayout layNickname
            , android.widget.LinearLayout laySex
            , com.hjq.bar.TitleBar titlebar
            , android.widget.TextView tvEmail
            , android.widget.TextView tvLogin
            , android.widget.TextView tvNickname
            , android.widget.TextView tvSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCircle = imgCircle;
        this.layEmail = layEmail;
        this.layNickname = layNickname;
        this.laySex = laySex;
        this.titlebar = titlebar;
        this.tvEmail = tvEmail;
        this.tvLogin = tvLogin;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_user_info and returns the binding made for it. With attachToRoot true,
        // the view is added to root.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, com.belvovio.lehuiyuan.R.layout.activity_user_info, root, attachToRoot, component);
    }

    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached anywhere.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, com.belvovio.lehuiyuan.R.layout.activity_user_info, null, false, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating a new one.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_user_info layout for this cast to hold.
        return (ActivityUserInfoBinding) bind(component, view, com.belvovio.lehuiyuan.R.layout.activity_user_info);
    }

    /**
     * ActivityUserInfoBindingImpl stores the model and schedules a rebind; the model's fields are
     * read on the next binding pass.
     */
    public abstract void setVm(@Nullable UserInfoViewModel vm);

    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    public UserInfoViewModel getVm() {
        return mVm;
    }
}
