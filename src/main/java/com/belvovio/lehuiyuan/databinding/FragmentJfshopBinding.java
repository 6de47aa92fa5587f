/*
 * Holds the banner, category list, main list and refresh layout of the fragment_jfshop layout
 * along with its JFShopViewModel variable, and offers static factories to inflate that layout or
 * bind an existing view. All factories route through the data binding library, which creates the
 * concrete subclass that fills these fields and implements setVm.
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
import com.belvovio.lehuiyuan.vm.JFShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentJfshopBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyCategory;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only by the subclass setVm; null until then, and returned as is by getVm.
   */
  @Bindable
  protected JFShopViewModel mVm;

  /**
   * Only assigns the already looked-up views; the local field count goes to the base class.
   */
  protected FragmentJfshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyCategory, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyCategory = recyCategory;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable JFShopViewModel vm);

  @Nullable
  public JFShopViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; when attachToRoot is false the view is inflated with root's layout
   * parameters but not added to it.
   */
  @NonNull
  public static FragmentJfshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJfshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJfshopBinding>inflateInternal(inflater, R.layout.fragment_jfshop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentJfshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJfshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJfshopBinding>inflateInternal(inflater, R.layout.fragment_jfshop, null, false, component);
  }

  /**
   * Binds to a view that already contains the fragment_jfshop layout.
   */
  public static FragmentJfshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJfshopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJfshopBinding)bind(component, view, R.layout.fragment_jfshop);
  }
}
