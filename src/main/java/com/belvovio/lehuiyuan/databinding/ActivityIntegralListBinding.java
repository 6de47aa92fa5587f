/*
 * Typed binding for the integral list layout. It exposes the RecyclerView, SmartRefreshLayout and
 * TitleBar as final fields and keeps the IntegralListViewModel in mVm for a subclass that
 * implements setVm. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with activity_integral_list, and uses the default component when none is passed.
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

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.IntegralListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Written only through setVm; getVm returns null until it has run.
   */
  @Bindable
  protected IntegralListViewModel mVm;

  /**
   * Views come already located in the inflated layout; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ActivityIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setVm(@Nullable IntegralListViewModel vm);

  @Nullable
  public IntegralListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityIntegralListBinding>inflateInternal(inflater, R.layout.activity_integral_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityIntegralListBinding>inflateInternal(inflater, R.layout.activity_integral_list, null, false, component);
  }

  public static ActivityIntegralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_integral_list.
    return (ActivityIntegralListBinding)bind(component, view, R.layout.activity_integral_list);
  }
}
