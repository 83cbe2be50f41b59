/*
 * Holds the overseas services screen views the implementation supplies: the included toolbar and
 * no-permission bindings, the RecyclerView rvOverseas, the SwipeRefreshLayout srlOverseas, and the
 * view model field. setViewModel is left to the implementation, and getViewModel returns the last
 * model set, or null. inflate and bind create or attach the binding for R.layout.activity_overseas
 * with DataBindingUtil's default component.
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
    // Registers each include as a child binding, so its rebind requests are forwarded to this one.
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
    return ViewDataBinding.<ActivityOverseasBinding>inflateInternal(inflater, R.layout.activity_overseas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an already inflated activity_overseas root view.
   */
  public static ActivityOverseasBinding bind(@NonNull View view) {
    return (ActivityOverseasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_overseas);
  }
}
