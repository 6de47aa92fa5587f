/*
 * Declares typed fields for the fragment_shop layout (the shop-name EditText, the search TextView,
 * the SmartRefreshLayout and its RecyclerView) and holds the ShopViewModel that a subclass binds
 * against. Each static factory either inflates R.layout.fragment_shop or wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms. The concrete subclass does the view lookup and fills these fields
 * through the protected constructor.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_shop: the shop-name search and the nearby shop list.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  public final EditText etShopName;
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TextView tvSearch;
  /**
   * Set only by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected ShopViewModel mVm;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etShopName, RecyclerView recycleview, SmartRefreshLayout refreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShopName = etShopName;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass stores the model here and marks it dirty, so the next rebind reads it.
   */
  public abstract void setVm(@Nullable ShopViewModel vm);

  @Nullable
  public ShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop into root when attachToRoot is true; otherwise root only supplies
    // layout params and the returned root view is detached.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no parent layout params until a caller adds it to
    // a ViewGroup.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shop, since the binder picks the
    // binding class by layout id.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
