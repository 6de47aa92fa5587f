/*
 * Gives typed access to the fragment_home views, together with the HomeViewModel variable. These
 * are a title bar with a city row, a search field and text labels, plus a TabLayout above a
 * ViewPager. The factories inflate R.layout.fragment_home or bind an existing root through
 * ViewDataBinding, which builds the generated subclass. That subclass passes the views into the
 * constructor and implements setVm. getVm returns whatever setVm last stored, or null before that.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HomeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_home: city, search box and the mall tabs with their pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final EditText etContent;
  public final LinearLayout layCity;
  public final TabLayout tablayout;
  public final RelativeLayout titleBar;
  public final TextView tvCity;
  public final TextView tvMainTitle;
  public final TextView tvSearch;
  public final ViewPager viewpager;
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Each view is stored once here. The fields are final, so a binding stays tied to the view tree
   * it was built from.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout layCity, TabLayout tablayout, RelativeLayout titleBar,
      TextView tvCity, TextView tvMainTitle, TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layCity = layCity;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvMainTitle = tvMainTitle;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately. With false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
