/*
 * Holds final references to the supplier detail layout's views, among them a banner, a MapView,
 * two lists and a refresh layout, plus a slot for its view model. Static inflate and bind
 * overloads route through ViewDataBinding with R.layout.activity_supplier_detail, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views, hands them to the protected constructor in parameter order, and implements setVm to mark
 * the text bindings that read the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.SupplierDetailViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for activity_supplier_detail: banner, shop info, map, ads, sort strip and product grid.
 */
public abstract class ActivitySupplierDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they always point at the
   * views of the layout this binding was built from.
   */
  public final Banner banner;
  public final ImageView imgPrice;
  public final ImageView imgSales;
  public final LinearLayout layPrice;
  public final LinearLayout laySales;
  public final LinearLayout layScreen;
  public final MapView map;
  public final RecyclerView recyBanner;
  public final RecyclerView recycleview;
  public final SmartRefreshLayout refreshLayout;
  public final TitleBar titlebar;
  public final TextView tvAddress;
  public final TextView tvMobile;
  public final TextView tvName;
  public final TextView tvPrice;
  public final TextView tvSales;
  /**
   * Null until setVm runs; getVm returns whatever was last stored, including null.
   */
  @Bindable
  protected SupplierDetailViewModel mVm;

  /**
   * The caller passes views in parameter order; swapping two of the same type, such as the price
   * and sales views, compiles but wires the wrong view.
   */
  protected ActivitySupplierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgPrice, ImageView imgSales, LinearLayout layPrice,
      LinearLayout laySales, LinearLayout layScreen, MapView map, RecyclerView recyBanner,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout, TitleBar titlebar,
      TextView tvAddress, TextView tvMobile, TextView tvName, TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgPrice = imgPrice;
    this.imgSales = imgSales;
    this.layPrice = layPrice;
    this.laySales = laySales;
    this.layScreen = layScreen;
    this.map = map;
    this.recyBanner = recyBanner;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Implementations must store vm and mark the bindings that read it, or the text views keep
   * showing values from the old model.
   */
  public abstract void setVm(@Nullable SupplierDetailViewModel vm);

  @Nullable
  public SupplierDetailViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout params.
   */
  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on to the library to supply custom binding adapters.
    return ViewDataBinding.<ActivitySupplierDetailBinding>inflateInternal(inflater, R.layout.activity_supplier_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivitySupplierDetailBinding>inflateInternal(inflater, R.layout.activity_supplier_detail, null, false, component);
  }

  public static ActivitySupplierDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of activity_supplier_detail.
    return (ActivitySupplierDetailBinding)bind(component, view, R.layout.activity_supplier_detail);
  }
}
