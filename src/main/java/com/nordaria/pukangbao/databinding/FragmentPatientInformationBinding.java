/*
 * Declares the view fields of the patient-information fragment: an included custom action bar, a
 * recycler view and a swipe-refresh layout. setViewModel is left abstract for the concrete
 * binding. The action bar is registered as a contained binding so that its rebind requests are
 * routed through this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel;

public abstract class FragmentPatientInformationBinding extends ViewDataBinding {
  @NonNull
  public final CmActionbarCustomViewBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPatientInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CmActionbarCustomViewBinding actionBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PatientInformationViewModel viewModel);
}
