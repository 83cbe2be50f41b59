/*
 * Declares the view fields of the pay-code fragment layout and its bindable view-model reference.
 * The views are a barcode image, a logo, two text clocks separated by a divider inside a content
 * layout, and included no-data and toolbar layouts. The concrete binding supplies setViewModel and
 * the rebinding logic, and this constructor only stores the views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.pay.PayCodeFragmentViewModel;

public abstract class FragmentPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextClock clockBottom;

  @NonNull
  public final TextClock clockTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected PayCodeFragmentViewModel mViewModel;

  protected FragmentPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeImage, ImageView logoImage, LinearLayout contentLayout,
      LayoutNoDataBinding noDataLayout, TextClock clockTop, TextClock clockBottom,
      ToolbarBinding toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.clockBottom = clockBottom;
    this.clockTop = clockTop;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.logoImage = logoImage;
    this.noDataLayout = noDataLayout;
    // Both includes are registered as contained bindings, so their rebind requests are routed
    // through this binding and they update in the same pass.
    setContainedBinding(this.noDataLayout);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable PayCodeFragmentViewModel viewModel);
}
