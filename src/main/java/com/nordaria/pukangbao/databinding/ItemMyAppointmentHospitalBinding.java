/*
 * Declares a binding for a hospital appointment item that exposes no views, only a bindable
 * ItemMyAppointmentViewModel. Implementing setViewModel is left to a concrete subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.order.ItemMyAppointmentViewModel;

public abstract class ItemMyAppointmentHospitalBinding extends ViewDataBinding {
  @Bindable
  protected ItemMyAppointmentViewModel viewModel;

  protected ItemMyAppointmentHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemMyAppointmentViewModel viewModel);
}
