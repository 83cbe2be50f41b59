/*
 * Holds the payment-password dialog's views (a GridPasswordView, ten digit keys, a delete key and
 * a back image) and the bound PwdKeyboardViewModel. The constructor only stores the views the
 * subclass found. inflate and bind go through DataBindingUtil with the default component.
 * setViewModel is abstract so the subclass can observe the model's password and wire the keys.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

/**
 * Views of dialog_input_pwd: the six-box payment password and the number pad that fills it.
 */
public abstract class DialogInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.ImageView goBack;

  /**
   * The subclass writes the model's password into this view through
   * PwdKeyboardViewModel.setPassword on every rebind.
   */
  @NonNull
  public final com.jungly.gridpasswordview.GridPasswordView gridPasswordView;

  /**
   * num0 to num9 each get the same onClick from the subclass, so the model can tell keys apart
   * only by the View it receives.
   */
  @NonNull
  public final android.widget.TextView num0;

  @NonNull
  public final android.widget.TextView num1;

  @NonNull
  public final android.widget.TextView num2;

  @NonNull
  public final android.widget.TextView num3;

  @NonNull
  public final android.widget.TextView num4;

  @NonNull
  public final android.widget.TextView num5;

  @NonNull
  public final android.widget.TextView num6;

  @NonNull
  public final android.widget.TextView num7;

  @NonNull
  public final android.widget.TextView num8;

  @NonNull
  public final android.widget.TextView num9;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.nordaria.pukangbao.pay.PwdKeyboardViewModel mViewModel;

  /**
   * Argument order must match the subclass's slot order: delete, goBack, the grid, then num0 to
   * num9.
   */
  protected DialogInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView delete, android.widget.ImageView goBack, com.jungly.gridpasswordview.GridPasswordView gridPasswordView, android.widget.TextView num0, android.widget.TextView num1, android.widget.TextView num2, android.widget.TextView num3, android.widget.TextView num4, android.widget.TextView num5, android.widget.TextView num6, android.widget.TextView num7, android.widget.TextView num8, android.widget.TextView num9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.goBack = goBack;
    this.gridPasswordView = gridPasswordView;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.pay.PwdKeyboardViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.pay.PwdKeyboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding class is created; root and attachToRoot are passed on
    // unchanged.
    return ViewDataBinding.<DialogInputPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInputPwdBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_input_pwd instead of inflating a new one.
    return (DialogInputPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_input_pwd);
  }
}
