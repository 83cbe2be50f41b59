/*
 * Wraps a RelativeLayout as a ViewBinding: the constructor stores the given layout, and getRoot
 * returns that same instance on every call.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  public RvEmptyLayoutBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }
}
