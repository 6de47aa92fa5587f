/*
 * Holds typed references to the views of the fragment_hjshop layout, together with the
 * HJShopViewModel variable, and offers static factories that inflate that layout or bind an
 * already inflated root. Every factory goes through ViewDataBinding, which builds the generated
 * subclass registered for R.layout.fragment_hjshop, so callers get that concrete binding through
 * this abstract type. The subclass fills the view fields once, in its constructor, and implements
 * setVm. getVm returns the stored mVm, which stays null until setVm runs.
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
import com.belvovio.lehuiyuan.base.MyGridView;
import com.belvovio.lehuiyuan.vm.HJShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for fragment_hjshop: banner, category grid and product list inside the refresh layout.
 */
public abstract class FragmentHjshopBinding extends ViewDataBinding {
  public final Banner banner;
  public final MyGridView gridview;
  public final RecyclerView recyHomeCategory;
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TextView tvLocation;
  @Bindable
  protected HJShopViewModel mVm;

  /**
   * The subclass passes the views already cast, in the order its slot array yields them.
   * _localFieldCount tells the base class how many observable fields the subclass may register,
   * and FragmentHjshopBindingImpl passes zero.
   */
  protected FragmentHjshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, MyGridView gridview, RecyclerView recyHomeCategory, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.gridview = gridview;
    this.recyHomeCategory = recyHomeCategory;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvLocation = tvLocation;
  }

  public abstract void setVm(@Nullable HJShopViewModel vm);

  @Nullable
  public HJShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHjshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHjshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root right away. With false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentHjshopBinding>inflateInternal(inflater, R.layout.fragment_hjshop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHjshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHjshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHjshopBinding>inflateInternal(inflater, R.layout.fragment_hjshop, null, false, component);
  }

  public static FragmentHjshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHjshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_hjshop layout.
    return (FragmentHjshopBinding)bind(component, view, R.layout.fragment_hjshop);
  }
}
