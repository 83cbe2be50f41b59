/*
 * Declares the dentist-appointment screen's binding. It holds final references to an included
 * toolbar and no-permission layout, a content layout, two frames with their text labels, and a
 * refreshable list, plus the bindable model field. Subclasses hand in views they have already
 * resolved. The constructor registers both included layouts as child bindings, and setModel is
 * left to the subclass to wire up change tracking.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel;

public abstract class ActivityDentistAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView districtText;

  /**
   * Holds the last model passed to setModel; the subclass reads it on each binding pass, and it
   * may be null.
   */
  @Bindable
  protected DentistAppointmentViewModel model;

  protected ActivityDentistAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, LayoutNoPermissionBinding layoutNoPermission,
      LinearLayout contentLayout, FrameLayout firstFrame, FrameLayout secondFrame,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView brandText,
      TextView districtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding makes the base class treat it as a child, so
    // its pending work counts toward this binding's.
    setContainedBinding(this.toolbar);
    this.layoutNoPermission = layoutNoPermission;
    setContainedBinding(this.layoutNoPermission);
    this.contentLayout = contentLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.brandText = brandText;
    this.districtText = districtText;
  }

  public abstract void setModel(@Nullable DentistAppointmentViewModel model);
}
