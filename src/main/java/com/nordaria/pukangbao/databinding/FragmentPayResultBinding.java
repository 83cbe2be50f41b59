/*
 * Holds the pay-result screen's views as public final fields and a bindable slot for its view
 * model, with static factories that build the binding either by inflating fragment_pay_result or
 * by attaching to a view that is already inflated. A concrete subclass has to supply setViewModel
 * and any wiring, while this abstract base only stores the views it is handed. The included
 * toolbar binding is reachable under two field names that point at one object.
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
 * Views of fragment_pay_result: the shop, amount and details of one pay-code deal. toolbarLayout
 * is the name the view model uses for the toolbar.
 */
public abstract class FragmentPayResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.ImageView shopImage;

  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView dealAmtText;

  @NonNull
  public final android.widget.TextView discountsInfoText;

  @NonNull
  public final android.widget.TextView transAmtText;

  @NonNull
  public final android.widget.TextView transCodeText;

  @NonNull
  public final android.widget.TextView transDatetimeText;

  @NonNull
  public final android.widget.TextView transPaymentTypeText;

  @NonNull
  public final android.widget.TextView transShopNameText;

  /** The same view as toolbar. */
  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbarLayout;

  /**
   * Nothing in this class writes the field, so it stays null until a subclass's setViewModel
   * assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel mViewModel;

  protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionText, android.widget.ImageView shopImage, com.nordaria.pukangbao.databinding.ToolbarBinding toolbar, android.widget.TextView dealAmtText, android.widget.TextView discountsInfoText, android.widget.TextView transAmtText, android.widget.TextView transCodeText, android.widget.TextView transDatetimeText, android.widget.TextView transPaymentTypeText, android.widget.TextView transShopNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.shopImage = shopImage;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests are handled through
    // this binding; toolbarLayout gets the same object and needs no second link.
    setContainedBinding(this.toolbar);
    this.dealAmtText = dealAmtText;
    this.discountsInfoText = discountsInfoText;
    this.transAmtText = transAmtText;
    this.transCodeText = transCodeText;
    this.transDatetimeText = transDatetimeText;
    this.transPaymentTypeText = transPaymentTypeText;
    this.transShopNameText = transShopNameText;
    this.toolbarLayout = toolbar;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds the binding with the app-wide default binding component; with
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPayResultBinding bind(@NonNull View view) {
    // Builds the binding for a view that is already inflated; the cast relies on the view being
    // the root of fragment_pay_result, so that the binding made for it is this type.
    return (FragmentPayResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pay_result);
  }
}
