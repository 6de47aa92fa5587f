/*
 * Base binding for the goods-list layout. It exposes six views as public final fields: a search
 * input, a RecyclerView inside a SmartRefreshLayout, a title bar layout and two text views. It
 * also holds the bindable GoodsListViewModel. The static inflate and bind factories all resolve to
 * R.layout.activity_goods_list. A subclass supplies setVm and the view updates.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.GoodsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCondition;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Written by the subclass's setVm and read through getVm. It is null until set.
   */
  @Bindable
  protected GoodsListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored unchanged.
   */
  protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCondition, RecyclerView recycleview, SmartRefreshLayout refreshLayout,
      RelativeLayout titleBar, TextView tvCity, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCondition = etCondition;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvMainTitle = tvMainTitle;
  }

  public abstract void setVm(@Nullable GoodsListViewModel vm);

  @Nullable
  public GoodsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, as the other non-deprecated overloads also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
  }

  public static ActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_goods_list layout for the returned binding to be of
    // this type.
    return (ActivityGoodsListBinding)ViewDataBinding.bind(component, view, R.layout.activity_goods_list);
  }
}
