/*
 * Exposes the banner, two RecyclerViews, the refresh layout, the title bar and the price and sales
 * sort controls of activity_hotel_detail, together with the bound HotelDetailViewModel. The static
 * factories inflate or bind R.layout.activity_hotel_detail through ViewDataBinding, which builds
 * the concrete subclass. That subclass finds twelve views and hands them to this constructor. It
 * then drives the remaining text views for the shop itself.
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HotelDetailViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for activity_hotel_detail: banner, shop texts, ad grid, sort strip and product
 * list.
 */
public abstract class ActivityHotelDetailBinding extends ViewDataBinding {
    /**
     * The carousel; its adapter and data are not set in this class.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView imgPrice;

    @NonNull
    public final ImageView imgSales;

    @NonNull
    public final LinearLayout layPrice;

    @NonNull
    public final LinearLayout laySales;

    @NonNull
    public final LinearLayout layScreen;

    /**
     * A second list, separate from recycleview, so each one needs its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyBanner;

    @NonNull
    public final RecyclerView recycleview;

    /**
     * The refresh container; no refresh or load-more listener is registered here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSales;

    @Bindable
    protected HotelDetailViewModel mVm;

    /**
     * The twelve views arrive in the alphabetical order of the field names, not in layout order;
     * the subclass casts each array slot to match this order.
     */
    protected ActivityHotelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, ImageView imgPrice, ImageView imgSales, LinearLayout layPrice, LinearLayout laySales, LinearLayout layScreen, RecyclerView recyBanner, RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar, TextView tvPrice, TextView tvSales
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgPrice = imgPrice;
        this.imgSales = imgSales;
        this.layPrice = layPrice;
        this.laySales = laySales;
        this.layScreen = layScreen;
        this.recyBanner = recyBanner;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
    }

    /**
     * The subclass implementation records a dirty bit and schedules a rebind.
     */
    public abstract void setVm(@Nullable HotelDetailViewModel vm);

    /**
     * Returns the model from the last setVm call, or null before the first call.
     */
    @Nullable
    public HotelDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component into the given parent and follows attachToRoot.
     */
    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, null, false, component);
    }
    /**
     * For a view that was already inflated from activity_hotel_detail.
     */
    @NonNull
    public static ActivityHotelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that lets a caller supply an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityHotelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHotelDetailBinding)bind(component, view, R.layout.activity_hotel_detail);
    }
}
