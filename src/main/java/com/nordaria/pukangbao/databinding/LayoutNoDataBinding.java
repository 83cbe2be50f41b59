/*
 * Declares the typed handle for the no-data layout: its image and text views, plus two nullable
 * Boolean flags that the generated subclass turns into the root's visibility. Callers create it
 * with inflate or bind, then use the abstract setters. The getters only read back the last value
 * set, which starts as null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

/**
 * Views of layout_no_data, the empty-state cover; it shows while isShow or showNoData is true.
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final android.widget.TextView tvNoData;

  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected Boolean mShowNoData;

  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNoData, android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  /**
   * Implemented in LayoutNoDataBindingImpl, which stores the value, marks the binding dirty and
   * schedules a rebind; there, null counts as false.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setShowNoData(@Nullable Boolean showNoData);

  @Nullable
  public Boolean getShowNoData() {
    return mShowNoData;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_no_data with the default binding component; with attachToRoot true, the new
    // view is added to root at once.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNoDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_no_data, using the default binding component.
    return (LayoutNoDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_no_data);
  }
}
