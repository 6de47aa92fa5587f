/*
 * Declares typed handles for the member wallet layout: recharge and transfer buttons, a refresh
 * layout, a record list and a title bar. The inflate overloads build a new activity_member_wallet
 * tree, and bind attaches to an existing one. The forms without a component pass the library
 * default. The subclass implements setVm by storing the model in mVm and scheduling a rebind that
 * keeps a text view in step with vm.integral. getVm returns the stored model.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MemberWalletViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_member_wallet: title bar, recharge/transfer buttons and the record
 * list.
 */
public abstract class ActivityMemberWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final Button btnTransfer;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    /**
     * The subclass's executeBindings reads vm.integral through this field; a null model leaves
     * that text empty.
     */
    @Bindable
    protected MemberWalletViewModel mVm;

    /**
     * The subclass passes 1 for _localFieldCount, which gives one observed slot for vm.integral.
     */
    protected ActivityMemberWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRecharge, Button btnTransfer, RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.btnTransfer = btnTransfer;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable MemberWalletViewModel vm);

    @Nullable
    public MemberWalletViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMemberWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_member_wallet; with attachToRoot true, the tree is added to root.
        return ViewDataBinding.<ActivityMemberWalletBinding>inflateInternal(inflater, R.layout.activity_member_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<ActivityMemberWalletBinding>inflateInternal(inflater, R.layout.activity_member_wallet, null, false, component);
    }
    @NonNull
    public static ActivityMemberWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_member_wallet tree.
        return (ActivityMemberWalletBinding)bind(component, view, R.layout.activity_member_wallet);
    }
}
