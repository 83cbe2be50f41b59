/*
 * Abstract binding for the store map screen: it holds final references to the map view, bottom
 * sheet, scroll view, containers and text views, plus the included toolbar and bottom-layout
 * bindings, and leaves setViewModel to the subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.nordaria.pukangbao.home.inquiry.StoreMapViewModel;

public abstract class ActivityStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMapStoreBottomBinding bottomBinding;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected StoreMapViewModel viewModel;

  protected ActivityStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMapStoreBottomBinding bottomBinding, LinearLayout bottomSheet,
      NestedScrollView scrollView, MapView mapView, FrameLayout mapContainer, TextView searchText,
      ToolbarBinding toolbarBinding, FrameLayout locationContainer, TextView addressText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    // Registers the bottom layout's binding as a child of this binding, and the toolbar binding
    // gets the same call below.
    setContainedBinding(this.bottomBinding);
    this.bottomSheet = bottomSheet;
    this.scrollView = scrollView;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.searchText = searchText;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.locationContainer = locationContainer;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  /**
   * The implementation in this package stores the model and queues a rebind.
   */
  public abstract void setViewModel(@Nullable StoreMapViewModel viewModel);
}
