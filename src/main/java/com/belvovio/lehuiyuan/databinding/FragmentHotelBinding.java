/*
 * Declares the typed view references and the HotelFragViewModel variable for the fragment_hotel
 * layout, plus static factories that either inflate that layout or attach to an existing view.
 * Each factory ends in the data binding library, which builds the concrete binding whose
 * constructor fills these fields; setVm is left to that concrete class.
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

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.HotelFragViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSales;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final LinearLayout laySales;

  @NonNull
  public final LinearLayout layScreen;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Held here so getVm can return it; only setVm in the concrete binding assigns it, and it stays
   * null until then.
   */
  @Bindable
  protected HotelFragViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; the view arguments
   * arrive already looked up by id from the inflated tree.
   */
  protected FragmentHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrice, ImageView imgSales, LinearLayout layPrice, LinearLayout laySales,
      LinearLayout layScreen, LinearLayout laySearch, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrice = imgPrice;
    this.imgSales = imgSales;
    this.layPrice = layPrice;
    this.laySales = laySales;
    this.layScreen = layScreen;
    this.laySearch = laySearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  public abstract void setVm(@Nullable HotelFragViewModel vm);

  @Nullable
  public HotelFragViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_hotel layout instead of inflating a new one.
   */
  public static FragmentHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotelBinding)bind(component, view, R.layout.fragment_hotel);
  }
}
