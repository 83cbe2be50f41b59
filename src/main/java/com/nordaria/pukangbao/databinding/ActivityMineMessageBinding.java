/*
 * Holds the views of activity_mine_message: a divider View, a RecyclerView, a SwipeRefreshLayout
 * and the included toolbar, which is kept as a nested binding. It also has a bindable
 * MineMessageViewModel slot. inflate creates the layout and its binding in one step, and bind
 * wraps a view already built from that layout. The subclass supplies setViewModel.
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
 * Views of activity_mine_message: the notice list under the toolbar; the mark-read popup drops
 * down from the divider.
 */
public abstract class ActivityMineMessageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbar;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected com.nordaria.pukangbao.home.message.MineMessageViewModel mViewModel;

  protected ActivityMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.nordaria.pukangbao.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // setContainedBinding makes the toolbar binding follow this binding's rebinds.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.message.MineMessageViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.message.MineMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMineMessageBinding>inflateInternal(inflater, R.layout.activity_mine_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineMessageBinding bind(@NonNull View view) {
    return (ActivityMineMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_message);
  }
}
