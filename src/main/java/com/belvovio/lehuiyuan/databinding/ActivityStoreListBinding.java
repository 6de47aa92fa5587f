/*
 * Declares the typed view fields and the StoreListViewModel variable for the activity_store_list
 * layout, and leaves setVm to a subclass. Static factories either inflate that layout or bind an
 * existing view to it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind, which create the concrete binding.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.StoreListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view reference arrives through the constructor and is final, so it is fixed once the
 * binding exists.
 */
public abstract class ActivityStoreListBinding extends ViewDataBinding {

    public final ImageView imaLicense;
    public final ImageView imgPrice;
    public final ImageView imgSales;
    public final LinearLayout layAddress;
    public final LinearLayout layMobile;
    public final LinearLayout layNavigation;
    public final LinearLayout layPrice;
    public final LinearLayout laySales;
    public final LinearLayout layScreen;
    public final RecyclerView recycleview;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBar titlebar;
    public final TextView tvMobile;
    public final TextView tvPrice;
    public final TextView tvSales;
    @Bindable
    protected StoreListViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. Each view
     * argument is stored exactly as given, with no null check.
     */
    protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imaLicense,
        ImageView imgPrice, ImageView imgSales, LinearLayout layAddress, LinearLayout layMobile,
        LinearLayout layNavigation, LinearLayout layPrice, LinearLayout laySales, LinearLayout layScreen,
        RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar, TextView tvMobile,
        TextView tvPrice, TextView tvSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imaLicense = imaLicense;
        this.imgPrice = imgPrice;
        this.imgSales = imgSales;
        this.layAddress = layAddress;
        this.layMobile = layMobile;
        this.layNavigation = layNavigation;
        this.layPrice = layPrice;
        this.laySales = laySales;
        this.layScreen = layScreen;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvMobile = tvMobile;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
    }

    /**
     * ActivityStoreListBindingImpl implements this by storing the model in mVm, raising its dirty
     * bit and requesting a rebind.
     */
    public abstract void setVm(@Nullable StoreListViewModel Vm);

    @Nullable
    public StoreListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false and a non-null root, LayoutInflater uses root for layout
        // parameters but does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
    }

    public static ActivityStoreListBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; view is expected to be the root of an
        // activity_store_list layout.
        return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
    }
}
