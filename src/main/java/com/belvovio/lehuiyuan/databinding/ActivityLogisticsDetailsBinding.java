/*
 * Declares the title bar and three shipment TextViews (order number, logistics service code and
 * ship number) of the logistics-details layout. There is no model variable, so any text must be
 * set through these fields. The static inflate and bind overloads resolve
 * R.layout.activity_logistics_details through the data binding library. They use the default
 * component unless one is given to the deprecated forms.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_logistics_details (no variable): title bar and the three shipment
 * texts.
 */
public abstract class ActivityLogisticsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titlebar;

    /**
     * Filled by the implementing class from the view whose id is tv_logistics_service_code.
     */
    @NonNull
    public final TextView tvLogisticsServiceCode;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvShipNumber;

    /**
     * There is no mVm, getVm or setVm here because the layout declares no variable.
     */
    protected ActivityLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar, TextView tvLogisticsServiceCode, TextView tvOrderNumber, TextView tvShipNumber
    ) {
        // The implementing class passes 0, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.tvLogisticsServiceCode = tvLogisticsServiceCode;
        this.tvOrderNumber = tvOrderNumber;
        this.tvShipNumber = tvShipNumber;
    }

    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, null, false, component);
    }
    @NonNull
    public static ActivityLogisticsDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general return type.
        return (ActivityLogisticsDetailsBinding)bind(component, view, R.layout.activity_logistics_details);
    }
}
