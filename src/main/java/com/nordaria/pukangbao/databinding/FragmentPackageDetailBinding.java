/*
 * Declares the view fields and the bindable view-model reference of the package-detail fragment
 * layout, and leaves setViewModel and the rebinding logic to a subclass. The constructor stores
 * the back image, buy button, zoomable package image and the included toolbar binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public abstract class FragmentPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final PhotoView packageImage;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected PackageDetailFragmentViewModel mViewModel;

  protected FragmentPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ToolbarBinding toolbar, PhotoView packageImage, TextView buyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.buyButton = buyButton;
    this.packageImage = packageImage;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding, so both update in the same pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(
      @Nullable PackageDetailFragmentViewModel viewModel);
}
