/*
 * Declares the binding type for the ticket detail layout: it has no view fields, only a view-model
 * slot and static factories that inflate or bind R.layout.activity_ticket_detail. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that take it.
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
import com.belvovio.lehuiyuan.vm.TicketDetailViewModel;

/**
 * Base binding for activity_ticket_detail: only the root and the TicketDetailViewModel.
 */
public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected TicketDetailViewModel mVm;

  /**
   * Takes no view arguments because this binding keeps no view references; _localFieldCount goes
   * to ViewDataBinding as given.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides whether a new model needs a rebind.
   */
  public abstract void setVm(@Nullable TicketDetailViewModel vm);

  @Nullable
  public TicketDetailViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only provides layout params.
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  /**
   * Binds an existing root view of activity_ticket_detail instead of inflating a new one.
   */
  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
