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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCodeBinding>inflateInternal(inflater, R.layout.activity_pay_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCodeBinding>inflateInternal(inflater, R.layout.activity_pay_code, null, false, component);
  }

  public static ActivityPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayCodeBinding) bind(component, view, R.layout.activity_pay_code);
  }
}
