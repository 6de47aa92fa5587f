/*
 * Declares the typed view holder for the parenting recharge screen. The title bar is the only
 * exposed view field, and the subclass constructor passes it in. The card inputs and confirm
 * button stay private to the subclass that binds them. The ParentingRechargeViewMode lives in mVm
 * and is set through the abstract setVm. The static inflate and bind overloads all go through the
 * data binding library with activity_parenting_recharge.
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
import com.belvovio.lehuiyuan.vm.ParentingRechargeViewMode;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_parenting_recharge: the title bar; the card form is bound in the Impl.
 */
public abstract class ActivityParentingRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    /**
     * Bindable so a vm change can be announced; the subclass's setVm writes it, the inverse text
     * listeners and the click handler read it, and getVm returns it.
     */
    @Bindable
    protected ParentingRechargeViewMode mVm;

    /**
     * _localFieldCount reserves the observable slots the subclass uses; titlebar is cast from its
     * slot in the subclass's view array.
     */
    protected ActivityParentingRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable ParentingRechargeViewMode vm);

    @Nullable
    public ParentingRechargeViewMode getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityParentingRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the deprecated overload inflates
        // activity_parenting_recharge and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParentingRechargeBinding>inflateInternal(inflater, R.layout.activity_parenting_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentingRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied.
        return ViewDataBinding.<ActivityParentingRechargeBinding>inflateInternal(inflater, R.layout.activity_parenting_recharge, null, false, component);
    }
    @NonNull
    public static ActivityParentingRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentingRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_parenting_recharge, whose id the
        // library uses to choose the binding class.
        return (ActivityParentingRechargeBinding)bind(component, view, R.layout.activity_parenting_recharge);
    }
}
