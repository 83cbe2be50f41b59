/*
 * Abstract data-binding base for the home layout. It keeps final references to the refresh
 * container, the header and banner layouts, three images, the recycler and the title, plus the
 * bound view model. FragmentHomeBindingImpl supplies these views from its mapped slot array and
 * implements setViewModel, which stores into mViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.home.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read at the start of each binding pass; it stays
   * null until a view model is set.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, ImageView imageBack, ImageView imageSearch,
      ImageView imageMessage, RelativeLayout headerLayout, RelativeLayout bannerLayout,
      RecyclerView recyclerView, TextView titleView) {
    // _localFieldCount is the number of observed slots the subclass uses; FragmentHomeBindingImpl
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.imageMessage = imageMessage;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);
}
