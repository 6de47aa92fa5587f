/*
 * Gives typed handles to the views of the activity_address_list layout (a RecyclerView, a TitleBar
 * and a TextView) and a bindable AddressListViewModel slot that subclasses fill through setVm.
 * Instances come from the static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.activity_address_list to ViewDataBinding.inflateInternal. bind attaches to a view
 * already inflated from that layout instead of inflating a new one.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AddressListViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_address_list: title bar, address list and the add-address button.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvAddress;

    @Bindable
    protected AddressListViewModel mVm;

    /**
     * Receives the views already looked up from the layout, so each final field is set once here
     * and stays fixed for the life of the binding; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleview, TitleBar titlebar, TextView tvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
        this.titlebar = titlebar;
        this.tvAddress = tvAddress;
    }

    public abstract void setVm(@Nullable AddressListViewModel vm);

    @Nullable
    public AddressListViewModel getVm() {
        // Returns null until setVm has stored a model, or after setVm was given null.
        return mVm;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
    }
    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
    }
}
