/*
 * Wraps a FrameLayout as a ViewBinding: the constructor stores the given layout, and getRoot
 * returns that same instance on every call.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootLayout;

  public ViewLoadMoreBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
