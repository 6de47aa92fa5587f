/*
 * Exposes the banner, list and refresh layout of fragment_lhyshop together with an
 * LHYShopViewModel variable, and provides static factories that inflate the layout or attach to an
 * existing view. Each factory calls into the data binding library, which produces the concrete
 * subclass that fills the fields and implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.LHYShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentLhyshopBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned only by the subclass setVm and returned unchanged by getVm; null before setVm runs.
   */
  @Bindable
  protected LHYShopViewModel mVm;

  /**
   * The view arguments come already resolved from the inflated tree; the count of observable
   * fields goes to the base class.
   */
  protected FragmentLhyshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recycleview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable LHYShopViewModel vm);

  @Nullable
  public LHYShopViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component; with attachToRoot false, root lends only layout parameters.
   */
  @NonNull
  public static FragmentLhyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLhyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLhyshopBinding>inflateInternal(inflater, R.layout.fragment_lhyshop, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentLhyshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLhyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLhyshopBinding>inflateInternal(inflater, R.layout.fragment_lhyshop, null, false, component);
  }

  /**
   * Wraps an existing view holding the fragment_lhyshop layout.
   */
  public static FragmentLhyshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLhyshopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLhyshopBinding)bind(component, view, R.layout.fragment_lhyshop);
  }
}
