/*
 * Declares the typed view holder for the add-address screen. It keeps final references to the
 * check box, the address container, the title bar and the address edit text, plus the bound
 * AddAddressViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_address, so the layout id decides which binding object comes back. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses must
 * implement setVm so that it stores the model and schedules a rebind.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox check;
    
    @NonNull
    public final LinearLayout layAddress;
    
    @NonNull
    public final TitleBar titlebar;
    
    @NonNull
    public final EditText tvAddress;
    

    /**
     * Null until setVm is called. getVm returns it as is, so callers must handle null.
     */
    @Bindable
    protected AddAddressViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass may register for change
     * tracking. The four views arrive already located by the subclass.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox check, LinearLayout layAddress, TitleBar titlebar, EditText tvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.layAddress = layAddress;
        this.titlebar = titlebar;
        this.tvAddress = tvAddress;
    }

    public abstract void setVm(@Nullable AddAddressViewModel vm);

    @Nullable
    public AddAddressViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot false, the root only supplies layout parameters, and the caller adds
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from activity_add_address, because the layout id passed here
        // chooses the binding that is built.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
