/*
 * Holds only the root ConstraintLayout of its layout, given in the constructor and returned
 * unchanged by getRoot; no child views are bound.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySupplySignBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public ActivitySupplySignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
