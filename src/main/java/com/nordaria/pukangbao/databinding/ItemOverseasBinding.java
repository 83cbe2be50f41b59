/*
 * Holds the name and description views of one overseas service entry and its bindable Overseas
 * variable, with static inflate and bind factories that tie a binding to item_overseas using the
 * default component. setOverseas is abstract, so a subclass decides how the value reaches the two
 * texts.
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
 * Views of item_overseas, one overseas medical service: its name and description.
 */
public abstract class ItemOverseasBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvServiceDescribe;

  @NonNull
  public final android.widget.TextView tvServiceName;

  /**
   * Returned as is by getOverseas; null until a subclass's setOverseas stores a value.
   */
  @Bindable
  protected com.nordaria.pukangbao.model.OverseasInfo.Overseas mOverseas;

  /**
   * Description comes before name in this order; both are TextViews, so a swap compiles but shows
   * each text in the other view.
   */
  protected ItemOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvServiceDescribe, android.widget.TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceDescribe = tvServiceDescribe;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setOverseas(@Nullable com.nordaria.pukangbao.model.OverseasInfo.Overseas overseas);

  @Nullable
  public com.nordaria.pukangbao.model.OverseasInfo.Overseas getOverseas() {
    return mOverseas;
  }

  /**
   * Inflates item_overseas with the default binding component; as with LayoutInflater,
   * attachToRoot true adds the new view to root.
   */
  @NonNull
  public static ItemOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOverseasBinding>inflateInternal(inflater, R.layout.item_overseas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_overseas, using the default binding component and the
   * layout id to pick the binding.
   */
  public static ItemOverseasBinding bind(@NonNull View view) {
    return (ItemOverseasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_overseas);
  }
}
