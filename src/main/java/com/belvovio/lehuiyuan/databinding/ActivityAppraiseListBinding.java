/*
 * Gives typed handles to the activity_appraise_list layout's RecyclerView, the SmartRefreshLayout
 * around it, and its TitleBar, plus a bindable AppraiseListViewModel slot. A subclass writes the
 * slot in setVm and getVm reads it back. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view of it. The overloads without a
 * component first supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AppraiseListViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_appraise_list: title bar and the paged review list.
 */
public abstract class ActivityAppraiseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    @Bindable
    protected AppraiseListViewModel mVm;

    /**
     * All three views arrive already resolved, and each final field stays bound to the same view
     * for the life of the binding.
     */
    protected ActivityAppraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable AppraiseListViewModel vm);

    @Nullable
    public AppraiseListViewModel getVm() {
        // Null until setVm stores a model, and null again if setVm is given null.
        return mVm;
    }

    @NonNull
    public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root only provides
        // layout parameters.
        return ViewDataBinding.<ActivityAppraiseListBinding>inflateInternal(inflater, R.layout.activity_appraise_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and must be added by the
        // caller.
        return ViewDataBinding.<ActivityAppraiseListBinding>inflateInternal(inflater, R.layout.activity_appraise_list, null, false, component);
    }
    @NonNull
    public static ActivityAppraiseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppraiseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_appraise_list; no new views are
        // created.
        return (ActivityAppraiseListBinding)bind(component, view, R.layout.activity_appraise_list);
    }
}
