/*
 * Holds the insurance screen's views (a banner, a list, and call, chat, close and "more" controls)
 * plus the InsuranceViewModel bound to them. A subclass maps the views out of the inflated layout,
 * passes them to the constructor and implements setViewModel. The no-permission layout is an
 * included binding registered as contained, and every view field is final and set once.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.insure.InsuranceViewModel;
import com.youth.banner.Banner;

public abstract class FragmentInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView insuranceList;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is assigned.
   */
  @Bindable
  protected InsuranceViewModel mViewModel;

  @NonNull
  public final TextView titleView;

  protected FragmentInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout headerLayout, RecyclerView insuranceList, TextView titleView,
      ImageView callIcon, ImageView chatIcon, LayoutNoPermissionBinding noPermissionLayout,
      TextView moreText, ImageView closeIcon, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.insuranceList = insuranceList;
    this.titleView = titleView;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.noPermissionLayout = noPermissionLayout;
    // Marking the no-permission binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.noPermissionLayout);
    this.moreText = moreText;
    this.closeIcon = closeIcon;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable InsuranceViewModel viewModel);
}
