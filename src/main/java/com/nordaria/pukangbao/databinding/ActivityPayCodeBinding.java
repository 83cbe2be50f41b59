/*
 * Declares the pay-code screen's binding: one frame that holds fragments, plus a bindable view
 * model. It also offers static helpers that inflate the layout or bind an existing view, both
 * using the default binding component. The subclass implements setViewModel and fills mViewModel,
 * which getViewModel returns and which is null until a model is set.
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
 * Views of activity_pay_code: the container of the pay-code fragments.
 */
public abstract class ActivityPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragment;

  @Bindable
  protected com.nordaria.pukangbao.pay.PayCodeViewModel mViewModel;

  protected ActivityPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.pay.PayCodeViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.pay.PayCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. Root may be null, in which
    // case nothing is attached and no layout params come from it.
    return ViewDataBinding.<ActivityPayCodeBinding>inflateInternal(inflater, R.layout.activity_pay_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayCodeBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_pay_code for the cast to hold.
    return (ActivityPayCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_code);
  }
}
