/*
 * Declares the base binding for the comment-editing layout, holding the RecyclerView and TitleBar
 * handles and a slot for the EditCommentViewModel. Static inflate and bind factories are tied to
 * activity_edit_comment. Callers create the binding through those factories, which return the
 * concrete subclass. That subclass supplies the views through the constructor and implements
 * setVm.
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
import com.belvovio.lehuiyuan.vm.EditCommentViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_edit_comment: title bar (right title publishes) and the review rows.
 */
public abstract class ActivityEditCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Exposed through getVm; only the subclass's setVm writes it.
     */
    @Bindable
    protected EditCommentViewModel mVm;

    /**
     * _localFieldCount is how many observable model fields the subclass tracks; the two views
     * arrive already mapped from the layout.
     */
    protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleview, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
        this.titlebar = titlebar;
    }

    public abstract void setVm(@Nullable EditCommentViewModel vm);

    @Nullable
    public EditCommentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached.
        return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, component);
    }
    @NonNull
    public static ActivityEditCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_edit_comment layout and returns the binding for it.
        return (ActivityEditCommentBinding)bind(component, view, R.layout.activity_edit_comment);
    }
}
