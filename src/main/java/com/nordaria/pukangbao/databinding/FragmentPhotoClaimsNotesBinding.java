/*
 * Holds the photo-claims notes screen's submit button, included toolbar binding, swipe-refresh
 * layout and three note text views, together with the bindable PhotoClaimsNotesViewModel. A
 * subclass implements setViewModel and binds the values. The constructor stores each view in a
 * final field and registers the toolbar as a contained binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.PhotoClaimsNotesViewModel;

public abstract class FragmentPhotoClaimsNotesBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstNoteText;

  @NonNull
  public final TextView secondNoteText;

  @NonNull
  public final TextView thirdNoteText;

  @Bindable
  protected PhotoClaimsNotesViewModel mViewModel;

  protected FragmentPhotoClaimsNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ToolbarBinding toolbar,
      SwipeRefreshLayout refreshLayout, TextView firstNoteText, TextView secondNoteText,
      TextView thirdNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    // Registers the included toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    this.refreshLayout = refreshLayout;
    this.firstNoteText = firstNoteText;
    this.secondNoteText = secondNoteText;
    this.thirdNoteText = thirdNoteText;
  }

  public abstract void setViewModel(@Nullable PhotoClaimsNotesViewModel viewModel);
}
