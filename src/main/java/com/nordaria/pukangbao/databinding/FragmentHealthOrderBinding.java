/*
 * Holds only the root ConstraintLayout given to its public constructor and returns it from
 * getRoot; no child views are looked up.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHealthOrderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public FragmentHealthOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
