/*
 * Declares the view fields and the bindable fragment variable for the change-initial-password
 * layout; a subclass fills them through the constructor and implements setFragment.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment;

public abstract class FragmentChangeInitialPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Read by getFragment; only setFragment in a subclass writes it.
   */
  @Bindable
  protected ChangeInitialPasswordFragment fragment;

  // ChangeInitialPasswordFragment's names for the same views.
  @NonNull
  public final ToolbarBinding fragmentChangeInitPasswordToolbar;

  @NonNull
  public final EditText etInitialPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etConfirmPassword;

  protected FragmentChangeInitialPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textSubmit, EditText editOldPassword,
      EditText editNewPassword, EditText editConfirmPassword, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSubmit = textSubmit;
    this.editOldPassword = editOldPassword;
    this.editNewPassword = editNewPassword;
    this.editConfirmPassword = editConfirmPassword;
    this.includeToolbar = includeToolbar;
    // Registers the included toolbar as a child binding of this one.
    setContainedBinding(this.includeToolbar);
    // Each alias receives the same object as its counterpart, so both names refer to one view and
    // anything done through either is seen by the other.
    this.fragmentChangeInitPasswordToolbar = includeToolbar;
    this.etInitialPassword = editOldPassword;
    this.etNewPassword = editNewPassword;
    this.etConfirmPassword = editConfirmPassword;
  }

  @Nullable
  public ChangeInitialPasswordFragment getFragment() {
    return fragment;
  }

  /**
   * Implemented by the Impl class, which stores the fragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable ChangeInitialPasswordFragment fragment);
}
