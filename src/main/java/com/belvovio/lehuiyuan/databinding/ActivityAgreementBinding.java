/*
 * Gives typed handles to the TitleBar and WebView of the activity_agreement layout. The layout
 * declares no bindable variable, so there is no model slot or setter. The factories without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.activity_agreement to ViewDataBinding.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_agreement (no variable): title bar and the WebView showing the page.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final WebView webview;

    /**
     * Both views arrive already resolved from the layout and stay fixed for the life of the
     * binding.
     */
    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar, WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must attach
        // the returned root view.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned view gets no layout parameters from a parent
        // until it is added somewhere.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_agreement rather than inflating a new
        // one.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
