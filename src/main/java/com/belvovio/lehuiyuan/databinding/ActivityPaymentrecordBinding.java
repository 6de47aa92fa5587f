/*
 * Declares the typed binding for the activity_paymentrecord layout, which exposes only its root
 * view and a PaymentrecordViewModel slot. Callers get an instance through one of the inflate
 * overloads or bind. Each of these ends in a ViewDataBinding helper keyed by
 * R.layout.activity_paymentrecord, and the concrete subclass supplies setVm.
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.PaymentrecordViewModel;

/**
 * Base binding for activity_paymentrecord: only the root and the PaymentrecordViewModel.
 */
public abstract class ActivityPaymentrecordBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  protected PaymentrecordViewModel mVm;

  protected ActivityPaymentrecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PaymentrecordViewModel vm);

  @Nullable
  public PaymentrecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentrecordBinding>inflateInternal(inflater, R.layout.activity_paymentrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, which leaves the caller to add the returned root
    // view.
    return ViewDataBinding.<ActivityPaymentrecordBinding>inflateInternal(inflater, R.layout.activity_paymentrecord, null, false, component);
  }

  public static ActivityPaymentrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_paymentrecord, the layout id
    // passed to the base bind.
    return (ActivityPaymentrecordBinding)bind(component, view, R.layout.activity_paymentrecord);
  }
}
