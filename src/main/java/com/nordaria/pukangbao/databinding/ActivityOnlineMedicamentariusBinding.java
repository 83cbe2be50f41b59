/*
 * Holds the views of the online pharmacy list screen: the included toolbar and no-permission
 * bindings, the RecyclerView, the SwipeRefreshLayout, and the view model field. The implementation
 * supplies them through the constructor and provides setViewModel; getViewModel returns whatever
 * was last set, or null before that. inflate and bind create or attach a binding for
 * R.layout.activity_online_medicamentarius using DataBindingUtil's default component.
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
 * Views of activity_online_medicamentarius: the partner pharmacy list with its banner header, and
 * the no-permission cover.
 */
public abstract class ActivityOnlineMedicamentariusBinding extends ViewDataBinding {
  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbar;

  @NonNull
  public final com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @Bindable
  protected com.nordaria.pukangbao.home.function.online.OnlineMedicamentariusViewModel mViewModel;

  protected ActivityOnlineMedicamentariusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordaria.pukangbao.databinding.ToolbarBinding toolbar, com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding noPermissionLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // setContainedBinding makes each include forward its rebind requests to this binding.
    setContainedBinding(this.toolbar);
    this.noPermissionLayout = noPermissionLayout;
    setContainedBinding(this.noPermissionLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.function.online.OnlineMedicamentariusViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.function.online.OnlineMedicamentariusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root, which may be null, and adds it to root only when attachToRoot
   * is true; returns the binding for the new root view.
   */
  @NonNull
  public static ActivityOnlineMedicamentariusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnlineMedicamentariusBinding>inflateInternal(inflater, R.layout.activity_online_medicamentarius, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an already inflated activity_online_medicamentarius root using the
   * default component.
   */
  public static ActivityOnlineMedicamentariusBinding bind(@NonNull View view) {
    return (ActivityOnlineMedicamentariusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_online_medicamentarius);
  }
}
