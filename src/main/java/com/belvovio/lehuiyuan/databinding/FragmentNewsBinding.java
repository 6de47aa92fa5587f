/*
 * Wraps fragment_news, whose only named view is the root LinearLayout layAll, and carries a
 * WelfareViewModel variable. The factories inflate R.layout.fragment_news or bind an existing root
 * through ViewDataBinding, and the generated subclass implements setVm.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.WelfareViewModel;

/**
 * Base binding for fragment_news: the root LinearLayout that hosts the AgentWeb page.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  public final LinearLayout layAll;
  @Bindable
  protected WelfareViewModel mVm;

  /**
   * In the subclass, layAll is the root itself, so root and layAll refer to the same view.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAll = layAll;
  }

  public abstract void setVm(@Nullable WelfareViewModel vm);

  @Nullable
  public WelfareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once. With false, root only lends layout
    // params.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the result.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_news layout for the cast to hold.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
