/*
 * Declares the public view fields and the view model slot for the appointment payment layout. A
 * concrete subclass maps the inflated views and passes them in through the constructor, and the
 * included toolbar is held as a binding of its own.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel;

public abstract class FragmentAppointmentHospitalPayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected AppointmentHospitalPayViewModel mViewModel;

  /**
   * Parameters come in a different order from the fields (both buttons before the check box), so
   * arguments must follow this order; setContainedBinding registers the toolbar as a child of this
   * binding.
   */
  protected FragmentAppointmentHospitalPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, Button cancelButton, Button confirmButton,
      AppCompatCheckBox agreeCheckBox, EditText inputEdit, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.agreeCheckBox = agreeCheckBox;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.tipText = tipText;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable AppointmentHospitalPayViewModel viewModel);
}
