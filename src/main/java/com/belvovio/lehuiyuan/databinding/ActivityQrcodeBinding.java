/*
 * Declares the typed binding for activity_qrcode, exposing the title bar, a caption text view, the
 * QR image view and a layout named layChange, plus a QrcodeViewModel slot. The constructor only
 * stores the views that the subclass resolves. All inflate overloads and bind end in
 * ViewDataBinding helpers keyed by R.layout.activity_qrcode, and the default DataBindingComponent
 * is used where none is given.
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
import com.belvovio.lehuiyuan.vm.QrcodeViewModel;
import com.hjq.bar.TitleBar;

/**
 * Base binding for activity_qrcode: the caption, the QR image and the switch-wallet entry.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  public final ImageView ivQr;
  public final LinearLayout layChange;
  public final TitleBar titlebar;
  public final TextView tvQrcode;
  /**
   * Holds the last value passed to setVm; getVm returns it, and it is null before any call.
   */
  @Bindable
  protected QrcodeViewModel mVm;

  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, LinearLayout layChange, TitleBar titlebar, TextView tvQrcode) {
    // The count of observed local fields; the subclass passes 0 since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.layChange = layChange;
    this.titlebar = titlebar;
    this.tvQrcode = tvQrcode;
  }

  public abstract void setVm(@Nullable QrcodeViewModel vm);

  @Nullable
  public QrcodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without any parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_qrcode.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
