/*
 * Holds the WelfareViewModel for fragment_welfare and offers ways to inflate or wrap that layout;
 * it exposes no child view fields, only the root kept by ViewDataBinding. The non-deprecated
 * inflate and bind forms pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or bind with R.layout.fragment_welfare.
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
import com.belvovio.lehuiyuan.vm.WelfareViewModel;

/**
 * Base binding for fragment_welfare: only the root and the WelfareViewModel.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVm; getVm returns it, or null before any call.
   */
  @Bindable
  protected WelfareViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable slots to allot.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WelfareViewModel vm);

  @Nullable
  public WelfareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_welfare for the cast to hold.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
