/*
 * Holds the four views of the SMS payment-confirmation dialog and its bound
 * DialogAKGBPayViewModel. inflate and bind go through DataBindingUtil with the default component,
 * and setViewModel is abstract so the subclass can mark itself dirty and wire the clicks.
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
 * Views of dialog_akgb_pay: the SMS code that confirms a card payment, with send, confirm and
 * cancel. passwordEdit and amountInput are names its callers use for the code input.
 */
public abstract class DialogAkgbPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCapture;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGetCapture;

  /** The same view as etCapture. */
  @NonNull
  public final android.widget.EditText amountInput;

  /** The same view as etCapture. */
  @NonNull
  public final android.widget.EditText passwordEdit;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected com.nordaria.pukangbao.pay.DialogAKGBPayViewModel mViewModel;

  protected DialogAkgbPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCapture, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvGetCapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCapture = etCapture;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCapture = tvGetCapture;
    // All three names are final and come from the single etCapture argument, so a caller reading
    // or writing through any of them works on one EditText.
    this.amountInput = etCapture;
    this.passwordEdit = etCapture;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.pay.DialogAKGBPayViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.pay.DialogAKGBPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAkgbPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding class is created; root and attachToRoot are passed on
    // unchanged.
    return ViewDataBinding.<DialogAkgbPayBinding>inflateInternal(inflater, R.layout.dialog_akgb_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAkgbPayBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_akgb_pay instead of inflating a new one.
    return (DialogAkgbPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_akgb_pay);
  }
}
