/*
 * Holds the views of activity_message_details: three text views and the included toolbar, which is
 * kept as its own nested binding. It also has a bindable view model slot. inflate creates the
 * layout and binding in one step, and bind attaches to a view already built from that layout.
 * setViewModel is left to the subclass, and getViewModel returns whatever reference was last
 * stored.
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
 * Views of activity_message_details: one notice with its title (thirdText), content (firstText)
 * and time (secondText) under the toolbar.
 */
public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected com.nordaria.pukangbao.home.message.MessageDetailsViewModel mViewModel;

  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, com.nordaria.pukangbao.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding ties its rebinding to this binding's.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.message.MessageDetailsViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.message.MessageDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return (ActivityMessageDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_details);
  }
}
