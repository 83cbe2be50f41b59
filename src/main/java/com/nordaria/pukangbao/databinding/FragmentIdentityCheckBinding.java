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

/**
 * View references for the identity-check screen plus the bindable fragment; a subclass fills them
 * from the inflated layout.
 */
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

  @Bindable
  protected IdentityCheckFragment mFragment;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleView;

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
    // Registers the included toolbar as a child so it follows this binding's lifecycle owner and
    // rebinds along with it.
    setContainedBinding(this.toolbar);
  }

  /**
   * Passing null clears the click listeners and the text bound from the fragment on the next
   * rebind.
   */
  public abstract void setFragment(@Nullable IdentityCheckFragment fragment);
}
