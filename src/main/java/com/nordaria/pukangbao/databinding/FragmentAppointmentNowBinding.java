/*
 * Declares the view fields and the view model slot for the appointment-now layout: two
 * RecyclerViews (doctorList and timeList), three text views, the root RelativeLayout and an
 * included toolbar held as a binding of its own. A concrete subclass maps the inflated views and
 * passes them in through the constructor.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel;

public abstract class FragmentAppointmentNowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected AppointmentNowFragmentViewModel mViewModel;

  /**
   * Stores each view in its field and registers the toolbar as a contained binding; arguments must
   * follow the parameter order, which differs from the field order.
   */
  protected FragmentAppointmentNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, RelativeLayout rootLayout,
      RecyclerView doctorList, RecyclerView timeList, TextView footerText,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorList = doctorList;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.timeList = timeList;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AppointmentNowFragmentViewModel viewModel);
}
