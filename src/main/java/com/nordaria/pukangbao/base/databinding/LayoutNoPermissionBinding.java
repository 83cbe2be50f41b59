/*
 * Abstract data-binding class for the layout_no_permission layout. It exposes the image and
 * description views and holds two bindable variables, isShow and describe. Their setters are
 * abstract, so the concrete subclass stores the value, marks it dirty and schedules a rebind. The
 * static inflate and bind overloads go through the data-binding runtime, using the default
 * component when none is given.
 */
package com.nordaria.pukangbao.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.R;

public abstract class LayoutNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Bindable visibility flag. It stays null until setIsShow or setVariable assigns it.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Bindable description text, read during binding and written to tvDescribe.
   */
  @Bindable
  protected String mDescribe;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected LayoutNoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvDescribe = tvDescribe;
  }

  /**
   * Implementations must store the value and request a rebind. The view updates on the next
   * binding pass, not inside this call.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setDescribe(@Nullable String describe);

  @Nullable
  public String getDescribe() {
    return mDescribe;
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_no_permission and returns the binding the runtime creates
    // for it, cast to this type.
    return ViewDataBinding.<LayoutNoPermissionBinding>inflateInternal(inflater, R.layout.layout_no_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoPermissionBinding>inflateInternal(inflater, R.layout.layout_no_permission, null, false, component);
  }

  public static LayoutNoPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class registered for layout_no_permission. Binding a view from
    // a different layout will not yield this type.
    return (LayoutNoPermissionBinding)bind(component, view, R.layout.layout_no_permission);
  }
}
