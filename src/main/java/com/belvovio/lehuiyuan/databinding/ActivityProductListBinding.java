/*
 * Declares the typed binding for activity_product_list, exposing its title bar, a tab strip and a
 * ViewPager, plus a ProductListViewModel slot. The constructor stores the three views that the
 * concrete subclass resolves. Instances come from the inflate overloads or bind, each passing
 * R.layout.activity_product_list to a ViewDataBinding helper, and the view model is set through
 * the abstract setVm.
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
import com.belvovio.lehuiyuan.vm.ProductListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_product_list: title bar, category tabs and their pager.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  public final TabLayout tabs;
  public final TitleBar titlebar;
  public final ViewPager vpPager;
  /**
   * getVm reads it back unchanged; it is null until setVm is called.
   */
  @Bindable
  protected ProductListViewModel mVm;

  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, TitleBar titlebar, ViewPager vpPager) {
    // The local field count is the number of observables the subclass watches; it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titlebar = titlebar;
    this.vpPager = vpPager;
  }

  public abstract void setVm(@Nullable ProductListViewModel vm);

  @Nullable
  public ProductListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view or only lends it layout
    // parameters.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_list layout.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
