/*
 * Holds the search list screen's view references: the search input, the price and sales sort rows
 * with their icons, the screen row, the refresh layout and the list. It also holds a view model
 * slot. The static inflate overloads build the binding from R.layout.activity_search_list, and the
 * bind overloads wrap a view that was already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart. A subclass provides setVm; this class
 * only keeps what its constructor is given.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.belvovio.lehuiyuan.vm.SearchListViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_search_list: search box, sort strip and the product list.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
  public final EditText etContent;
  public final ImageView imgPrice;
  public final ImageView imgSales;
  public final LinearLayout layPrice;
  public final LinearLayout laySales;
  public final LinearLayout layScreen;
  /**
   * The list sits inside refreshLayout; the two are separate references, so configuring one does
   * not configure the other.
   */
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TitleBar titlebar;
  public final TextView tvPrice;
  public final TextView tvSales;
  public final TextView tvSearch;
  /**
   * Remains null until a subclass's setVm stores a model; getVm hands back whatever is stored.
   */
  @Bindable
  protected SearchListViewModel mVm;

  /**
   * _localFieldCount tells the base how many observable slots to reserve. The twelve views are
   * stored exactly as passed.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView imgPrice, ImageView imgSales, LinearLayout layPrice,
      LinearLayout laySales, LinearLayout layScreen, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TitleBar titlebar, TextView tvPrice, TextView tvSales,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgPrice = imgPrice;
    this.imgSales = imgSales;
    this.layPrice = layPrice;
    this.laySales = laySales;
    this.layScreen = layScreen;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable SearchListViewModel vm);

  @Nullable
  public SearchListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
  }

  public static ActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search_list for this cast to succeed.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
  }
}
