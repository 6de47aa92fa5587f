/*
 * Holds the setting screen's view references, a SwitchButton, two LinearLayout rows and the title
 * bar, together with a view model slot. The inflate overloads create the binding from
 * R.layout.activity_setting, and the bind overloads attach it to a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the versions that
 * take one. setVm is left to a subclass.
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
import com.belvovio.lehuiyuan.vm.SettingViewModel;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

/**
 * Base binding for activity_setting: the switch and the two agreement rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final LinearLayout layYh;
  public final LinearLayout layZc;
  public final SwitchButton switchButton;
  public final TitleBar titlebar;
  /**
   * Null until a subclass's setVm stores a model; getVm returns the stored reference.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * The four views are kept exactly as given, and _localFieldCount goes unchanged to the base
   * constructor.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layYh, LinearLayout layZc, SwitchButton switchButton, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layYh = layYh;
    this.layZc = layZc;
    this.switchButton = switchButton;
    this.titlebar = titlebar;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is not null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from activity_setting for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
