/*
 * Typed binding for the wallet recharge layout. It holds the titlebar view and keeps the
 * HuiJiaWalletRechargeViewModel in mVm for the concrete subclass to bind. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with activity_hui_jia_wallet_recharge,
 * and uses the default component when the caller gives none.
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

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletRechargeViewModel;

public abstract class ActivityHuiJiaWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  /**
   * Only the subclass's setVm sets this; getVm returns null until then.
   */
  @Bindable
  protected HuiJiaWalletRechargeViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; titlebar is the only view
   * with an id exposed here.
   */
  protected ActivityHuiJiaWalletRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  public abstract void setVm(@Nullable HuiJiaWalletRechargeViewModel vm);

  @Nullable
  public HuiJiaWalletRechargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHuiJiaWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuiJiaWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityHuiJiaWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_hui_jia_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuiJiaWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuiJiaWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a parentless view tree.
    return ViewDataBinding.<ActivityHuiJiaWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_hui_jia_wallet_recharge, null, false, component);
  }

  public static ActivityHuiJiaWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuiJiaWalletRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityHuiJiaWalletRechargeBinding)bind(component, view, R.layout.activity_hui_jia_wallet_recharge);
  }
}
