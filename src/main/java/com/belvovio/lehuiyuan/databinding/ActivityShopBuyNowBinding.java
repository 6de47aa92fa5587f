/*
 * Holds final references to the views of the shop buy-now layout and a slot for its view model,
 * and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_shop_buy_now, and
 * the library returns a concrete subclass that has passed the found views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take it. setVm is abstract, so the subclass decides which
 * bindings a new view model marks for refresh.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.ShopBuyNowViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_shop_buy_now: address, product, totals, remark, pay types and the confirm button.
 */
public abstract class ActivityShopBuyNowBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so callers can use these views
   * directly without findViewById.
   */
  public final Button btnConfirm;
  public final EditText etRemark;
  public final ImageView imgIntegral;
  public final ImageView imgIntegral1;
  public final ImageView imgIntegral2;
  public final ImageView imgShop;
  public final LinearLayout layAll;
  public final LinearLayout layDefaultAddress;
  public final LinearLayout layNodefaultAddress;
  public final LinearLayout layPropertyName;
  public final RecyclerView recycleview;
  public final TitleBar titlebar;
  public final TextView tvAddress;
  public final TextView tvNum;
  public final TextView tvProductName;
  public final TextView tvPropertyName;
  public final TextView tvTotalNum;
  public final TextView tvUserinfo;
  @Bindable
  protected ShopBuyNowViewModel mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass may register for change
   * tracking, and it goes to ViewDataBinding unchanged.
   */
  protected ActivityShopBuyNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etRemark, ImageView imgIntegral, ImageView imgIntegral1,
      ImageView imgIntegral2, ImageView imgShop, LinearLayout layAll,
      LinearLayout layDefaultAddress, LinearLayout layNodefaultAddress,
      LinearLayout layPropertyName, RecyclerView recycleview, TitleBar titlebar,
      TextView tvAddress, TextView tvNum, TextView tvProductName, TextView tvPropertyName,
      TextView tvTotalNum, TextView tvUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.imgIntegral = imgIntegral;
    this.imgIntegral1 = imgIntegral1;
    this.imgIntegral2 = imgIntegral2;
    this.imgShop = imgShop;
    this.layAll = layAll;
    this.layDefaultAddress = layDefaultAddress;
    this.layNodefaultAddress = layNodefaultAddress;
    this.layPropertyName = layPropertyName;
    this.recycleview = recycleview;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvPropertyName = tvPropertyName;
    this.tvTotalNum = tvTotalNum;
    this.tvUserinfo = tvUserinfo;
  }

  public abstract void setVm(@Nullable ShopBuyNowViewModel vm);

  @Nullable
  public ShopBuyNowViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivityShopBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it supplies any custom binding adapters that the layout's expressions
    // need.
    return ViewDataBinding.<ActivityShopBuyNowBinding>inflateInternal(inflater, R.layout.activity_shop_buy_now, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBuyNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBuyNowBinding>inflateInternal(inflater, R.layout.activity_shop_buy_now, null, false, component);
  }

  public static ActivityShopBuyNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBuyNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_shop_buy_now.
    return (ActivityShopBuyNowBinding)bind(component, view, R.layout.activity_shop_buy_now);
  }
}
