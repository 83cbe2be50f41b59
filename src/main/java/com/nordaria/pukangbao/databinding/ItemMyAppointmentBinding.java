/*
 * Declares the bindable state for one appointment row. It holds three public views (cancel and
 * detail buttons and an amount text) and four variables: two Boolean flags, an order bean and a
 * view model. The setters are abstract. ItemMyAppointmentBindingImpl stores each value, marks it
 * dirty and schedules a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel;

public abstract class ItemMyAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView amountText;

  /**
   * A nullable Boolean that ItemMyAppointmentBindingImpl unboxes as false when null, which hides
   * the cancel button.
   */
  @Bindable
  protected Boolean cancellable;

  /**
   * Unboxed the same way as cancellable: null or false hides the detail button.
   */
  @Bindable
  protected Boolean expanded;

  @Bindable
  protected MyAppointmentInfo.MecOrdersBean mecOrders;

  @Bindable
  protected ItemAppointmentViewModel viewModel;

  protected ItemMyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView detailButton, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.detailButton = detailButton;
    this.amountText = amountText;
  }

  public abstract void setCancellable(@Nullable Boolean cancellable);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setMecOrders(@Nullable MyAppointmentInfo.MecOrdersBean mecOrders);

  public abstract void setViewModel(@Nullable ItemAppointmentViewModel viewModel);
}
