/*
 * Base binding for the goods-detail layout. It holds the title bar, image and scrolling web view
 * as public final fields, plus the bindable GoodsDetailViewModel. Each inflate and bind factory
 * resolves to R.layout.activity_goods_detail. The subclass supplies setVm and the actual view
 * updates.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.utils.ScrollWebView;
import com.belvovio.lehuiyuan.vm.GoodsDetailViewModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPictures;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ScrollWebView wvDetail;

  /**
   * Set by the subclass's setVm and returned by getVm. It stays null until a vm is given.
   */
  @Bindable
  protected GoodsDetailViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The subclass shown passes
   * 1.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPictures, TitleBar titlebar, ScrollWebView wvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPictures = imgPictures;
    this.titlebar = titlebar;
    this.wvDetail = wvDetail;
  }

  public abstract void setVm(@Nullable GoodsDetailViewModel vm);

  @Nullable
  public GoodsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The other overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_goods_detail layout, or the cast of the returned
    // binding can fail.
    return (ActivityGoodsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_goods_detail);
  }
}
