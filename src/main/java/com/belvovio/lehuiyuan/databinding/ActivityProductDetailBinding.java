/*
 * Declares the typed binding for activity_product_detail, with a field for each view that has an
 * id: the image banner, the price and info text views, the review list, the detail web view and
 * the row of action layouts. The constructor only stores the views that the concrete subclass
 * resolves, so each field stays fixed for the binding's lifetime. Instances come from the inflate
 * overloads or from bind, all routed through ViewDataBinding helpers keyed by
 * R.layout.activity_product_detail. The view model is pushed in through the abstract setVm.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.belvovio.lehuiyuan.vm.ProductDetailViewModel;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

/**
 * Base binding for activity_product_detail: banner, price and info texts, reviews, detail web view and the buy bar.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  public final Banner banner;
  public final ImageView imgIntegral;
  public final LinearLayout layAdd;
  public final LinearLayout layAddCart;
  public final LinearLayout layAppraise;
  public final LinearLayout layChat;
  public final LinearLayout layIntegral;
  public final LinearLayout layRedPacketRate;
  public final LinearLayout layShop;
  public final RecyclerView recycleview;
  public final TitleBar titlebar;
  public final TextView tvBrand;
  public final TextView tvHx;
  public final TextView tvMore;
  public final TextView tvName;
  public final TextView tvOrigin;
  public final TextView tvPrice;
  public final TextView tvRedPacketRate;
  public final TextView tvSalePrice;
  public final TextView tvSell;
  public final TextView tvShopAppraise;
  public final WebView webview;
  @Bindable
  protected ProductDetailViewModel mVm;

  /**
   * Parameters follow the field order, and each must be the view the subclass looked up for that
   * id.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgIntegral, LinearLayout layAdd, LinearLayout layAddCart,
      LinearLayout layAppraise, LinearLayout layChat, LinearLayout layIntegral,
      LinearLayout layRedPacketRate, LinearLayout layShop, RecyclerView recycleview,
      TitleBar titlebar, TextView tvBrand, TextView tvHx, TextView tvMore, TextView tvName,
      TextView tvOrigin, TextView tvPrice, TextView tvRedPacketRate, TextView tvSalePrice,
      TextView tvSell, TextView tvShopAppraise, WebView webview) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 6, one
    // for each observed text field.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgIntegral = imgIntegral;
    this.layAdd = layAdd;
    this.layAddCart = layAddCart;
    this.layAppraise = layAppraise;
    this.layChat = layChat;
    this.layIntegral = layIntegral;
    this.layRedPacketRate = layRedPacketRate;
    this.layShop = layShop;
    this.recycleview = recycleview;
    this.titlebar = titlebar;
    this.tvBrand = tvBrand;
    this.tvHx = tvHx;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvRedPacketRate = tvRedPacketRate;
    this.tvSalePrice = tvSalePrice;
    this.tvSell = tvSell;
    this.tvShopAppraise = tvShopAppraise;
    this.webview = webview;
  }

  /**
   * The subclass stores vm and schedules a rebind so that the bound text views show its fields.
   */
  public abstract void setVm(@Nullable ProductDetailViewModel vm);

  @Nullable
  public ProductDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML are not resolved against
    // any container.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_product_detail layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
