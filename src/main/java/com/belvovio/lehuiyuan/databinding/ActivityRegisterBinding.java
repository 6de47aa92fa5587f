/*
 * Holds the register screen's view references and its view model slot, and offers static ways to
 * obtain an instance. The inflate overloads build it from R.layout.activity_register, and bind
 * attaches it to a view that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterparts, so every path ends in
 * inflateInternal or ViewDataBinding.bind. A concrete subclass supplies setVm and all binding
 * logic; this class only stores what its constructor receives.
 */
package com.belvovio.lehuiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.vm.RegisterViewModel;

/**
 * Base binding for activity_register: register type, phone, password and code inputs and the actions.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final EditText etCode;
  public final EditText etPassword;
  public final EditText etPhone;
  public final LinearLayout layStudenID;
  public final RadioGroup radioGrouop;
  public final RadioButton rbID;
  public final RadioButton rbNoID;
  public final TextView tvBack;
  public final TextView tvGetCode;
  public final TextView tvRegister;
  /**
   * Stays null until a subclass's setVm stores a model, and getVm returns it unchanged, null
   * included.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * _localFieldCount sizes the observable slots that the subclass may register. Each view is
   * stored exactly as passed, in parameter order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etPhone, LinearLayout layStudenID,
      RadioGroup radioGrouop, RadioButton rbID, RadioButton rbNoID, TextView tvBack,
      TextView tvGetCode, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.layStudenID = layStudenID;
    this.radioGrouop = radioGrouop;
    this.rbID = rbID;
    this.rbNoID = rbNoID;
    this.tvBack = tvBack;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this call behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With a null root, nothing is
    // attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_register for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
