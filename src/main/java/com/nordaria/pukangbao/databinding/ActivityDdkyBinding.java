/*
 * Declares the binding for a screen with a web view: final references to an indicator view, the
 * web view, three LinearLayouts and two included layouts, plus the abstract model setter.
 * Subclasses pass in views they have already resolved. The constructor registers each included
 * layout with the base class so that its pending work is tracked together with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.web.DingDangViewModel;

public abstract class ActivityDdkyBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final WebView webView;

  protected ActivityDdkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, LayoutNoPermissionBinding layoutNoPermission,
      LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout footerLayout,
      LayoutNoDataBinding layoutNoData, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutNoPermission = layoutNoPermission;
    // Registering the included binding lets the base class treat it as a child of this binding.
    setContainedBinding(this.layoutNoPermission);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.layoutNoData = layoutNoData;
    // The no-data include is registered the same way, so both children take part in pending
    // checks.
    setContainedBinding(this.layoutNoData);
    this.webView = webView;
  }

  public abstract void setModel(@Nullable DingDangViewModel model);
}
