/*
 * Declares typed fields for fragment_ticket, a SmartRefreshLayout and the RecyclerView inside it,
 * and holds the TicketViewModel handed to setVm. The static inflate and bind overloads load or
 * wrap R.layout.fragment_ticket. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated long ones. A concrete subclass finds the views and passes them to the protected
 * constructor.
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
import com.belvovio.lehuiyuan.vm.TicketViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_ticket: the coupon list in its refresh layout.
 */
public abstract class FragmentTicketBinding extends ViewDataBinding {
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  /**
   * Read back by getVm; null until setVm is called.
   */
  @Bindable
  protected TicketViewModel mVm;

  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides whether setting vm triggers a rebind.
   */
  public abstract void setVm(@Nullable TicketViewModel vm);

  @Nullable
  public TicketViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent to inflate into; with attachToRoot false it only supplies layout params.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class the view must map to, so the cast holds
    // only for fragment_ticket views.
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
