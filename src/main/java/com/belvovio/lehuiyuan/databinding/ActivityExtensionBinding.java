/*
 * Holds typed references to the code image and title bar of activity_extension, together with the
 * bound ExtensionViewModel. It also offers static factories that inflate that layout or attach to
 * a root that is already inflated. Every factory passes R.layout.activity_extension to
 * ViewDataBinding.inflateInternal or bind, and ViewDataBinding builds the concrete subclass. That
 * subclass finds the views and hands them to this constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ExtensionViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_extension: title bar and the promotion QR image.
 */
public abstract class ActivityExtensionBinding extends ViewDataBinding {
    /**
     * The image that shows the promotion code; it is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Backing field for the vm variable; it is written only by the subclass's setVm and read by
     * getVm.
     */
    @Bindable
    protected ExtensionViewModel mVm;

    /**
     * Takes views that were already found in the inflated tree; the image must come before the
     * title bar, matching the field order.
     */
    protected ActivityExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCode, TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCode = imgCode;
        this.titlebar = titlebar;
    }

    /**
     * The subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable ExtensionViewModel vm);

    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    @Nullable
    public ExtensionViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component and follows LayoutInflater rules for root and
     * attachToRoot.
     */
    @NonNull
    public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, null, false, component);
    }
    /**
     * For a view that was already inflated from activity_extension but has no binding yet.
     */
    @NonNull
    public static ActivityExtensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that lets a caller supply an explicit binding component instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static ActivityExtensionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExtensionBinding)bind(component, view, R.layout.activity_extension);
    }
}
