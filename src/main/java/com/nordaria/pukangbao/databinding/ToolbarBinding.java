/*
 * Declares the data-binding base for the toolbar layout. It exposes the Toolbar and two TextViews
 * as public final fields and keeps the bound title in mText, which getTitle reads back. bind
 * fetches the default component and passes it to bindWithComponent, which binds the view against
 * R.layout.toolbar and casts the result to this type.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @Bindable
  protected String mText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView titleView;

  @Nullable
  public String getTitle() {
    return mText;
  }

  public abstract void setTitle(@Nullable String str);

  @Deprecated
  public static ToolbarBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    return (ToolbarBinding) ViewDataBinding.bind(component, root, R.layout.toolbar);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * titleView comes before textView in this parameter list, so subclasses must pass the two
   * TextViews in that order.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView titleView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.textView = textView;
  }
}
