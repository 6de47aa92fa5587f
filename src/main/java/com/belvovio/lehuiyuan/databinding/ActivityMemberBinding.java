/*
 * Declares typed handles for the member screen layout. Its root is a DrawerLayout that holds a
 * toolbar, an add text, a member list, and a right-hand drawer with its own add row and list. The
 * static inflate and bind overloads create or attach a binding for activity_member, and the forms
 * without a component pass the library's default component. The subclass implements setVm by
 * keeping the model in mVm, and getVm returns whatever was last stored there.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MemberViewModel;

/**
 * Base binding for activity_member: the drawer root, toolbar, member list and the right add
 * drawer.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layAdd;

    /**
     * This handle is also the root of the inflated tree, because the subclass fills it from slot
     * 0.
     */
    @NonNull
    public final DrawerLayout layDrawer;

    @NonNull
    public final LinearLayout layRightDrawer;

    /**
     * recycleview and recycleviewDrawer are separate RecyclerView instances, so an adapter set on
     * one does not affect the other.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final RecyclerView recycleviewDrawer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddmember;

    /**
     * The subclass's setVm is the only writer, and no layout expression reads it, so setting it
     * changes no view.
     */
    @Bindable
    protected MemberViewModel mVm;

    /**
     * Parameters are positional, and several share the LinearLayout, RecyclerView or TextView
     * type. A subclass that passes two of them swapped still compiles but fills the wrong fields.
     */
    protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layAdd, DrawerLayout layDrawer, LinearLayout layRightDrawer, RecyclerView recycleview, RecyclerView recycleviewDrawer, Toolbar toolbar, TextView tvAdd, TextView tvAddmember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layAdd = layAdd;
        this.layDrawer = layDrawer;
        this.layRightDrawer = layRightDrawer;
        this.recycleview = recycleview;
        this.recycleviewDrawer = recycleviewDrawer;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvAddmember = tvAddmember;
    }

    public abstract void setVm(@Nullable MemberViewModel vm);

    @Nullable
    public MemberViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_member; attachToRoot decides whether the new tree is added to root or
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }
    @NonNull
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_member tree.
        return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
    }
}
