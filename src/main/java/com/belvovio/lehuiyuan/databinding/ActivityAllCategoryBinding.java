/*
 * Gives typed handles to the category RecyclerView and the TitleBar of the activity_all_category
 * layout, plus a bindable AllCategoryViewModel slot. The slot is written only through the abstract
 * setVm, which a subclass implements, and read back through getVm. The static factories inflate or
 * bind that layout; the overloads without a component fill in DataBindingUtil's default one before
 * delegating to the deprecated overloads.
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
import com.belvovio.lehuiyuan.vm.AllCategoryViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_all_category: title bar and the category grid.
 */
public abstract class ActivityAllCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyHomeCategory;

    @NonNull
    public final TitleBar titlebar;

    @Bindable
    protected AllCategoryViewModel mVm;

    /**
     * The two views come in already looked up, and the local field count is handed unchanged to
     * ViewDataBinding.
     */
    protected ActivityAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyHomeCategory, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyHomeCategory = recyHomeCategory;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable AllCategoryViewModel vm);

    @Nullable
    public AllCategoryViewModel getVm() {
        // Returns whatever setVm last stored, which is null before the first call.
        return mVm;
    }

    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated; root and attachToRoot behave
        // as in LayoutInflater.
        return ViewDataBinding.<ActivityAllCategoryBinding>inflateInternal(inflater, R.layout.activity_all_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree: no parent, no attach, so placing the root view is up to the
        // caller.
        return ViewDataBinding.<ActivityAllCategoryBinding>inflateInternal(inflater, R.layout.activity_all_category, null, false, component);
    }
    @NonNull
    public static ActivityAllCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from activity_all_category instead of inflating; the cast narrows
        // the result to this binding type.
        return (ActivityAllCategoryBinding)bind(component, view, R.layout.activity_all_category);
    }
}
