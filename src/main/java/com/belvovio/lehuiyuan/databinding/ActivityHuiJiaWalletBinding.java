/*
 * Typed binding for the wallet screen layout. It exposes the five views with ids from
 * activity_hui_jia_wallet as final fields and holds the bound HuiJiaWalletViewModel in mVm. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same
 * layout resource, and uses the default component when the caller passes none. The object returned
 * is a concrete subclass that fills the fields and implements setVm.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHuiJiaWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnParentingRecharge;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only the subclass's setVm writes this, so getVm returns null until a model has been set.
   */
  @Bindable
  protected HuiJiaWalletViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it must keep listeners for;
   * the view arguments arrive already located in the inflated tree.
   */
  protected ActivityHuiJiaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnParentingRecharge, Button btnTransfer, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParentingRecharge = btnParentingRecharge;
    this.btnTransfer = btnTransfer;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setVm(@Nullable HuiJiaWalletViewModel vm);

  @Nullable
  public HuiJiaWalletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHuiJiaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuiJiaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned tree has no parent.
    return ViewDataBinding.<ActivityHuiJiaWalletBinding>inflateInternal(inflater, R.layout.activity_hui_jia_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuiJiaWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuiJiaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivityHuiJiaWalletBinding>inflateInternal(inflater, R.layout.activity_hui_jia_wallet, null, false, component);
  }

  public static ActivityHuiJiaWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuiJiaWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_hui_jia_wallet, since the base bind
    // resolves the binding from that layout id.
    return (ActivityHuiJiaWalletBinding)bind(component, view, R.layout.activity_hui_jia_wallet);
  }
}
