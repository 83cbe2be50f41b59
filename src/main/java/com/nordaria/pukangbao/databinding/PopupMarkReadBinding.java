/*
 * Abstract data-binding base exposing a close icon and a message text. inflate and bind obtain the
 * concrete binding through the default component, and the generated subclass supplies the view
 * lookup.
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
 * Views of popup_mark_read: "mark all as read" and the close icon.
 */
public abstract class PopupMarkReadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed straight
   * to ViewDataBinding.
   */
  protected PopupMarkReadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }

  @NonNull
  public static PopupMarkReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<PopupMarkReadBinding>inflateInternal(inflater, R.layout.popup_mark_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupMarkReadBinding bind(@NonNull View view) {
    // The layout id tells the data-binding mapper which generated class to build for the view, and
    // the result is cast to this type.
    return (PopupMarkReadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_mark_read);
  }
}
