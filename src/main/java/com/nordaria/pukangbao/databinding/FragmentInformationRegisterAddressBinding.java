/*
 * Holds the three views of the address section layout: a container, a title and an input. There
 * are no bindable variables, so the class only keeps view references, which are assigned once in
 * the constructor from what the subclass maps out of the inflated layout.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInformationRegisterAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressTitle;

  protected FragmentInformationRegisterAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressInput, LinearLayout addressContainer,
      TextView addressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressContainer = addressContainer;
    this.addressTitle = addressTitle;
  }
}
