/*
 * Wraps a LinearLayout as a ViewBinding: the constructor stores the given layout, and getRoot
 * returns that same instance on every call.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinerItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootLayout;

  public SpinerItemLayoutBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
