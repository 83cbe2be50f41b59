/*
 * Declares the public views of a feature section: a title, a container layout and a grid that does
 * not scroll. A concrete binding supplies these views at construction. No bindable variables are
 * declared, so nothing here writes to these views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordaria.view.NoScrollGridView;

public abstract class ItemMoreFeatureBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView featureGrid;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final TextView featureTitle;

  protected ItemMoreFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView featureGrid, LinearLayout featureLayout, TextView featureTitle) {
    // Each view field is final and set once here. The local field count is passed on to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.featureGrid = featureGrid;
    this.featureLayout = featureLayout;
    this.featureTitle = featureTitle;
  }
}
