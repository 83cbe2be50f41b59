/*
 * Holds the photo-claims screen's submit button, included toolbar binding, recycler view and
 * swipe-refresh layout, together with the bindable view model. The subclass implements
 * setViewModel and does the binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel;

public abstract class FragmentPhotoClaimsBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The subclass reads this field when it builds the submit button's click listener.
   */
  @Bindable
  protected PhotoClaimsViewModel mViewModel;

  protected FragmentPhotoClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ToolbarBinding toolbar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PhotoClaimsViewModel viewModel);
}
