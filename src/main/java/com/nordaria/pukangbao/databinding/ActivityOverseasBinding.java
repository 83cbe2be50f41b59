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
 * Views of activity_overseas: the overseas medical services list and the no-permission cover.
 */
public abstract class ActivityOverseasBinding extends ViewDataBinding {
  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding overseasToolbar;

  @NonNull
  public final com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOverseas;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOverseas;

  @Bindable
  protected com.nordaria.pukangbao.home.function.overseas.OverseasViewModel mViewModel;

  protected ActivityOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordaria.pukangbao.databinding.ToolbarBinding overseasToolbar, com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding layoutNoPermission, androidx.recyclerview.widget.RecyclerView rvOverseas, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOverseas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overseasToolbar = overseasToolbar;
    setContainedBinding(this.overseasToolbar);
    this.layoutNoPermission = layoutNoPermission;
    setContainedBinding(this.layoutNoPermission);
    this.rvOverseas = rvOverseas;
    this.srlOverseas = srlOverseas;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.function.overseas.OverseasViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.function.overseas.OverseasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasBinding>inflateInternal(inflater, R.layout.activity_overseas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasBinding>inflateInternal(inflater, R.layout.activity_overseas, null, false, component);
  }

  public static ActivityOverseasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverseasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverseasBinding) bind(component, view, R.layout.activity_overseas);
  }
}
