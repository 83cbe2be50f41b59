/*
 * Holds the views of the activity_mall layout, which here is a single FrameLayout field. There are
 * two ways to get an instance: inflate builds the layout and its binding together, and bind wraps
 * a view already built from that layout.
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
 * Views of activity_mall: the container that MallActivity puts the mall fragment in.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mallFlContainer;

  /**
   * Only subclasses call this, passing the container they found while mapping the view tree.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mallFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallFlContainer = mallFlContainer;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component; attachToRoot decides whether the new
    // view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    return (ActivityMallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mall);
  }
}
