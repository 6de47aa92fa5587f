/*
 * Declares the typed binding for activity_recharge, exposing two EditText inputs, the title bar
 * and a recharge text view, plus a RechargeViewModel slot. The constructor only stores views
 * resolved by the concrete subclass. Instances come from the inflate overloads or bind, all ending
 * in ViewDataBinding helpers keyed by R.layout.activity_recharge, and setVm is left to the
 * subclass.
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.RechargeViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_recharge: card number and password inputs and the recharge button.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  public final EditText etCardNumber;
  public final EditText etCardPwd;
  public final TitleBar titlebar;
  public final TextView tvRecharge;
  /**
   * getVm returns it unchanged; it is null until the subclass's setVm stores a model.
   */
  @Bindable
  protected RechargeViewModel mVm;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardNumber, EditText etCardPwd, TitleBar titlebar, TextView tvRecharge) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.etCardPwd = etCardPwd;
    this.titlebar = titlebar;
    this.tvRecharge = tvRecharge;
  }

  public abstract void setVm(@Nullable RechargeViewModel vm);

  @Nullable
  public RechargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
