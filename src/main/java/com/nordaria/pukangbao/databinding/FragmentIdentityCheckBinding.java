/*
 * Holds the views of the identity-check screen for one inflated layout, plus the
 * IdentityCheckFragment bound to them. A subclass maps the views, passes them to the constructor
 * and implements setFragment. The constructor fills the base fields and registers the included
 * toolbar as a contained binding. It then points a second set of fields at the very same objects,
 * so etUserName and nameInput, for example, are one EditText and either name reaches it.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.register.IdentityCheckFragment;

public abstract class FragmentIdentityCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final EditText nameInput;

  /**
   * Read by getFragment and written by the subclass's setFragment; it stays null until a fragment
   * is assigned.
   */
  @Bindable
  protected IdentityCheckFragment mFragment;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleView;

  // IdentityCheckFragment's names for the same views (the two dates are picked by tapping them).
  @NonNull
  public final ToolbarBinding identityCheckToolbar;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etCertId;

  @NonNull
  public final TextView etIdCardEffectiveStartDate;

  @NonNull
  public final TextView etIdCardEffectiveEndDate;

  @NonNull
  public final CheckBox cbIsLongValidDate;

  protected FragmentIdentityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CheckBox agreeCheckBox, EditText idNumberInput, TextView sendCodeView,
      TextView skipView, EditText nameInput, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.agreeCheckBox = agreeCheckBox;
    this.idNumberInput = idNumberInput;
    this.sendCodeView = sendCodeView;
    this.skipView = skipView;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding routes rebind requests from the toolbar
    // binding through this one.
    setContainedBinding(this.toolbar);
    // Each alias below reuses a view already stored, not a new one: identityCheckToolbar is
    // toolbar, etCertId is idNumberInput, the start and end date fields are skipView and
    // sendCodeView, and cbIsLongValidDate is agreeCheckBox.
    this.identityCheckToolbar = toolbar;
    this.etUserName = nameInput;
    this.etCertId = idNumberInput;
    this.etIdCardEffectiveStartDate = skipView;
    this.etIdCardEffectiveEndDate = sendCodeView;
    this.cbIsLongValidDate = agreeCheckBox;
  }

  @Nullable
  public IdentityCheckFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable IdentityCheckFragment fragment);
}
