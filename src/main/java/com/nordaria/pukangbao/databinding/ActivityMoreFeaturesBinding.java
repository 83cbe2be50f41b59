/*
 * Holds the views of activity_more_features: the included toolbar, kept as a nested binding, and a
 * LinearLayout called rootLayout. The layout has no bindable variables. inflate and bind create or
 * attach an instance using the default binding component.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

/**
 * Views of activity_more_features: the toolbar and the column that takes one section a feature
 * group.
 */
public abstract class ActivityMoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding moreFeatureToolbar;

  /**
   * rootLayout is not the layout's root view; the root is a separate LinearLayout that the
   * subclass keeps.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected ActivityMoreFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordaria.pukangbao.databinding.ToolbarBinding moreFeatureToolbar, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreFeatureToolbar = moreFeatureToolbar;
    // setContainedBinding makes the toolbar binding follow this binding's rebinds and lifecycle
    // owner.
    setContainedBinding(this.moreFeatureToolbar);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreFeaturesBinding>inflateInternal(inflater, R.layout.activity_more_features, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoreFeaturesBinding bind(@NonNull View view) {
    return (ActivityMoreFeaturesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_features);
  }
}
