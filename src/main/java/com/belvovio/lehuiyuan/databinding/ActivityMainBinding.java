/*
 * Declares typed handles for the main screen layout, a fragment container and five tab radio
 * buttons, together with the factory methods that create them. The inflate overloads build a new
 * activity_main tree, optionally inside a parent. The bind overloads wrap a view tree that was
 * already inflated from that layout. The forms without a component fill in the library's default
 * component and delegate to the deprecated forms. The subclass implements setVm, which stores the
 * model in mVm and schedules the rebind that wires the tab listener, and getVm reads the same
 * field back.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MainViewModel;

/**
 * Base binding for activity_main: the fragment container and the five tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RadioButton homeBtn;

    @NonNull
    public final RadioButton mineBtn;

    @NonNull
    public final RadioButton newsBtn;

    @NonNull
    public final RadioButton shopBtn;

    @NonNull
    public final RadioButton ticketBtn;

    /**
     * Shared with the subclass, which writes it in setVm and reads it in executeBindings; it stays
     * null until a model is set.
     */
    @Bindable
    protected MainViewModel mVm;

    /**
     * The subclass passes views it has already resolved from the inflated tree, so each final
     * field is assigned exactly once here. _localFieldCount is the number of observable slots the
     * base class tracks, and the main screen passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, RadioButton homeBtn, RadioButton mineBtn, RadioButton newsBtn, RadioButton shopBtn, RadioButton ticketBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.homeBtn = homeBtn;
        this.mineBtn = mineBtn;
        this.newsBtn = newsBtn;
        this.shopBtn = shopBtn;
        this.ticketBtn = ticketBtn;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // with true, the inflated view is added to root and root's layout is what gets inflated
        // into.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new tree is detached and its root gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from activity_main, because
        // the lookup is keyed by that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
