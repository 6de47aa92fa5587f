/*
 * Holds typed references to the tabs, title bar and ViewPager of activity_hotel_list, together
 * with the bound HotelListViewModel. Its inflate and bind factories hand
 * R.layout.activity_hotel_list to ViewDataBinding. ViewDataBinding creates the concrete subclass,
 * which passes the views it finds into this constructor in field order.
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
import androidx.viewpager.widget.ViewPager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HotelListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_hotel_list: title bar, type tabs and the pager under them.
 */
public abstract class ActivityHotelListBinding extends ViewDataBinding {
    /**
     * The tab strip; it is not linked to vpPager in this class.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TitleBar titlebar;

    /**
     * The pager under the tabs; no adapter is set here.
     */
    @NonNull
    public final ViewPager vpPager;

    @Bindable
    protected HotelListViewModel mVm;

    /**
     * The views must arrive in field order: tabs, title bar, then pager.
     */
    protected ActivityHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs, TitleBar titlebar, ViewPager vpPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.titlebar = titlebar;
        this.vpPager = vpPager;
    }

    /**
     * The subclass decides whether storing the model schedules a rebind.
     */
    public abstract void setVm(@Nullable HotelListViewModel vm);

    /**
     * Returns the last model passed to setVm, or null before that.
     */
    @Nullable
    public HotelListViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component into the given parent and follows attachToRoot.
     */
    @NonNull
    public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotelListBinding>inflateInternal(inflater, R.layout.activity_hotel_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotelListBinding>inflateInternal(inflater, R.layout.activity_hotel_list, null, false, component);
    }
    /**
     * For a view that was already inflated from activity_hotel_list.
     */
    @NonNull
    public static ActivityHotelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that lets a caller supply an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityHotelListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHotelListBinding)bind(component, view, R.layout.activity_hotel_list);
    }
}
