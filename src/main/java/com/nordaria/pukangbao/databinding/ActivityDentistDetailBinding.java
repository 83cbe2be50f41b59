/*
 * Declares the dentist detail screen's binding: final references to a list, a title, name and
 * price labels, two images and an included toolbar, plus the bindable model field that subclasses
 * set through setModel. The constructor stores views already resolved by a subclass. It also
 * registers the toolbar as a child binding so its pending work is tracked together with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel;

public abstract class ActivityDentistDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the model last given to setModel, and may be null.
   */
  @Bindable
  protected DentistDetailViewModel model;

  protected ActivityDentistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, ToolbarBinding toolbar, ImageView leftImage,
      ImageView rightImage, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Only the toolbar is registered as contained; the other references are plain views.
    setContainedBinding(this.toolbar);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setModel(@Nullable DentistDetailViewModel model);
}
