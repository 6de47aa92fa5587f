/*
 * Provides typed handles to fragment_product's views, together with a ProductListFragViewModel
 * variable. These are search and screen rows, price and sales rows with an icon and a label each,
 * and a RecyclerView inside a SmartRefreshLayout. The inflate and bind factories resolve
 * R.layout.fragment_product through ViewDataBinding, which builds the generated subclass. That
 * subclass passes the views into the constructor and implements setVm. getVm returns the last
 * stored model, or null before setVm has run.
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
import com.belvovio.lehuiyuan.vm.ProductListFragViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_product: the sort strip and the product grid.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  public final ImageView imgPrice;
  public final ImageView imgSales;
  public final LinearLayout layPrice;
  public final LinearLayout laySales;
  public final LinearLayout layScreen;
  public final LinearLayout laySearch;
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TextView tvPrice;
  public final TextView tvSales;
  @Bindable
  protected ProductListFragViewModel mVm;

  /**
   * The subclass supplies the views already cast, positionally. A parameter moved here must move
   * in that call too, or views are swapped or the casts fail.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrice, ImageView imgSales, LinearLayout layPrice, LinearLayout laySales,
      LinearLayout layScreen, LinearLayout laySearch, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TextView tvPrice, TextView tvSales) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrice = imgPrice;
    this.imgSales = imgSales;
    this.layPrice = layPrice;
    this.laySales = laySales;
    this.layScreen = layScreen;
    this.laySearch = laySearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  public abstract void setVm(@Nullable ProductListFragViewModel vm);

  @Nullable
  public ProductListFragViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root now. False uses root only for layout
    // params.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the root is up to the caller.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_product layout for the cast to hold.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
