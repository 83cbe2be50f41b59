/*
 * Gives callers direct access to the four views of a feature-grid entry and holds its label; an
 * instance comes from inflate, which inflates R.layout.item_feature with the default binding
 * component, or from bind on a view already inflated from that layout, after which the caller sets
 * the label.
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
 * Views of item_feature, one entry of the home feature grid: icon, label and the message and
 * footer marks.
 */
public abstract class ItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView homeFeatureFootIv;

  @NonNull
  public final android.widget.ImageView homeFeatureIv;

  @NonNull
  public final android.widget.ImageView homeFeatureMsgIv;

  @NonNull
  public final android.widget.TextView homeFeatureTv;

  @Bindable
  protected String mLabel;

  /**
   * The four views arrive already resolved by the subclass and stay fixed for the binding's
   * lifetime.
   */
  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView homeFeatureFootIv, android.widget.ImageView homeFeatureIv, android.widget.ImageView homeFeatureMsgIv, android.widget.TextView homeFeatureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeatureFootIv = homeFeatureFootIv;
    this.homeFeatureIv = homeFeatureIv;
    this.homeFeatureMsgIv = homeFeatureMsgIv;
    this.homeFeatureTv = homeFeatureTv;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view takes root's layout parameters but is not added to it;
    // the caller adds getRoot() itself.
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeatureBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return (ItemFeatureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feature);
  }
}
