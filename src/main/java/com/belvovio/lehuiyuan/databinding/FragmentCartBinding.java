/*
 * Declares the binding type for the cart fragment layout: final references to its list, refresh
 * layout, select-all box, edit text, total and pay texts and the order and delete bars, plus a
 * view-model slot. Static factories inflate or bind R.layout.fragment_cart through
 * ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The library returns the concrete subclass, which passes
 * the found views to the protected constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.CartViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_cart: the cart list and its select-all, total, pay and delete bar.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Assigned only by the constructor, so each field keeps pointing at the view in the layout this
   * binding came from.
   */
  public final CheckBox cbAll;
  public final LinearLayout llDelete;
  public final LinearLayout llOrder;
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TextView tvEdit;
  public final TextView tvGoPay;
  public final TextView tvTotalPrice;
  /**
   * Null until setVm runs; FragmentCartBindingImpl stores it without binding any view to it.
   */
  @Bindable
  protected CartViewModel mVm;

  /**
   * Views arrive in parameter order; llDelete and llOrder share a type, as do the three TextViews,
   * so a swapped argument compiles but wires the wrong view.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, LinearLayout llDelete, LinearLayout llOrder, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TextView tvEdit, TextView tvGoPay, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.llDelete = llDelete;
    this.llOrder = llOrder;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvEdit = tvEdit;
    this.tvGoPay = tvGoPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setVm(@Nullable CartViewModel vm);

  @Nullable
  public CartViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the new view stays out of root, which then only supplies layout
   * params.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds an existing root of fragment_cart instead of inflating a new one.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
