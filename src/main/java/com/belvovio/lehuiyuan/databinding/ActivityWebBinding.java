/*
 * Declares the binding for the activity_web layout. It exposes the LinearLayout layAll and the
 * WebView webview as public fields and holds a bindable WebViewModel in mVm. Static inflate and
 * bind overloads go through the base ViewDataBinding for that layout, and setting the model is
 * left abstract for a subclass.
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

import com.belvovio.lehuiyuan.vm.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layAll;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Null until setVm stores a model. Bindable, so property-change notices for vm can reach
     * observers.
     */
    @Bindable
    protected com.belvovio.lehuiyuan.vm.WebViewModel mVm;

    /**
     * The views arrive already found and cast, and _localFieldCount goes straight to the base
     * class.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layAll
            , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layAll = layAll;
        this.webview = webview;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_web and adds it to root when attachToRoot is true.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.belvovio.lehuiyuan.R.layout.activity_web, root, attachToRoot, component);
    }

    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.belvovio.lehuiyuan.R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_web layout for this cast to hold.
        return (ActivityWebBinding) bind(component, view, com.belvovio.lehuiyuan.R.layout.activity_web);
    }

    public abstract void setVm(@Nullable WebViewModel vm);

    /**
     * Returns the last model given to setVm, or null before that.
     */
    public WebViewModel getVm() {
        return mVm;
    }
}
