/*
 * Exposes the views of fragment_mine together with the MineViewModel variable, which the generated
 * subclass reads for its text bindings. The abstract class keeps 34 final view fields plus mVm.
 * The subclass constructor maps the inflated tree and passes each view in the exact parameter
 * order declared here. Static factories inflate R.layout.fragment_mine or bind an existing root
 * through ViewDataBinding. Each pair of overloads differs only in whether DataBindingUtil's
 * default component is used.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.MineViewModel;

/**
 * Base binding for fragment_mine: profile header, wallets, order entries and the service rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ImageView imgCircle;
  public final ImageView imgCode;
  public final ImageView imgQuery;
  public final LinearLayout layAddress;
  public final LinearLayout layAllOrder;
  public final LinearLayout layCall;
  public final LinearLayout layChangePwd;
  public final LinearLayout layHasToken;
  public final LinearLayout layIntegralOrder;
  public final LinearLayout layKf;
  public final LinearLayout layNoToken;
  public final LinearLayout layOrder1;
  /**
   * layOrder11, layOrder22 and layOrder33 are TextView fields, even though LinearLayout rows share
   * the same prefix. Their type follows the layout, not the name.
   */
  public final TextView layOrder11;
  public final LinearLayout layOrder2;
  public final TextView layOrder22;
  public final LinearLayout layOrder3;
  public final TextView layOrder33;
  public final LinearLayout layOrder5;
  public final LinearLayout layParent;
  public final LinearLayout layParentingRecharge;
  public final LinearLayout layPoint;
  public final LinearLayout layQrcode;
  public final LinearLayout layRecharge;
  public final LinearLayout layRecharge1;
  public final LinearLayout laySetting;
  public final LinearLayout layUerInfo;
  public final LinearLayout layYh;
  public final LinearLayout layZc;
  /**
   * FragmentMineBindingImpl writes text to tvIntegral, tvIntegral1, tvNickname, tvParent and
   * tvPoint, and attaches its click listener to tvLogout. The other fields are only id lookups.
   */
  public final TextView tvIntegral;
  public final TextView tvIntegral1;
  public final TextView tvLogout;
  public final TextView tvNickname;
  public final TextView tvParent;
  public final TextView tvPoint;
  @Bindable
  protected MineViewModel mVm;

  /**
   * The parameter order follows the field order above. The subclass supplies each argument by
   * casting a slot positionally, so reordering here without changing its call would swap views or
   * fail the casts.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircle, ImageView imgCode, ImageView imgQuery, LinearLayout layAddress,
      LinearLayout layAllOrder, LinearLayout layCall, LinearLayout layChangePwd,
      LinearLayout layHasToken, LinearLayout layIntegralOrder, LinearLayout layKf,
      LinearLayout layNoToken, LinearLayout layOrder1, TextView layOrder11, LinearLayout layOrder2,
      TextView layOrder22, LinearLayout layOrder3, TextView layOrder33, LinearLayout layOrder5,
      LinearLayout layParent, LinearLayout layParentingRecharge, LinearLayout layPoint,
      LinearLayout layQrcode, LinearLayout layRecharge, LinearLayout layRecharge1,
      LinearLayout laySetting, LinearLayout layUerInfo, LinearLayout layYh, LinearLayout layZc,
      TextView tvIntegral, TextView tvIntegral1, TextView tvLogout, TextView tvNickname,
      TextView tvParent, TextView tvPoint) {
    // _localFieldCount sizes the base class's table of observable fields. The fragment_mine
    // subclass passes five, one for each ObservableField it reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.imgCode = imgCode;
    this.imgQuery = imgQuery;
    this.layAddress = layAddress;
    this.layAllOrder = layAllOrder;
    this.layCall = layCall;
    this.layChangePwd = layChangePwd;
    this.layHasToken = layHasToken;
    this.layIntegralOrder = layIntegralOrder;
    this.layKf = layKf;
    this.layNoToken = layNoToken;
    this.layOrder1 = layOrder1;
    this.layOrder11 = layOrder11;
    this.layOrder2 = layOrder2;
    this.layOrder22 = layOrder22;
    this.layOrder3 = layOrder3;
    this.layOrder33 = layOrder33;
    this.layOrder5 = layOrder5;
    this.layParent = layParent;
    this.layParentingRecharge = layParentingRecharge;
    this.layPoint = layPoint;
    this.layQrcode = layQrcode;
    this.layRecharge = layRecharge;
    this.layRecharge1 = layRecharge1;
    this.laySetting = laySetting;
    this.layUerInfo = layUerInfo;
    this.layYh = layYh;
    this.layZc = layZc;
    this.tvIntegral = tvIntegral;
    this.tvIntegral1 = tvIntegral1;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvParent = tvParent;
    this.tvPoint = tvPoint;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False uses root only for layout
    // params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the result is left to the caller.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mine layout, or the cast will not hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
