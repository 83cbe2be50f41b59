/*
 * View holder for the dialog_download_progress layout, whose root is a ConstraintLayout. It holds
 * a ProgressBar plus two TextViews, a title and a numeric progress label. inflate builds the tree
 * and delegates to bind, which resolves all three children by id or throws naming the missing one.
 * Callers update progress through the public fields.
 */
package com.nordaria.pukangbao.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.base.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view id is dialog_download_progressBar, mixing camel and snake case. The lookup in bind
   * must keep that exact spelling.
   */
  @NonNull
  public final ProgressBar dialogDownloadProgressBar;

  @NonNull
  public final TextView dialogDownloadProgressNumTv;

  @NonNull
  public final TextView dialogDownloadProgressTitle;

  private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dialogDownloadProgressBar, @NonNull TextView dialogDownloadProgressNumTv,
      @NonNull TextView dialogDownloadProgressTitle) {
    this.rootView = rootView;
    this.dialogDownloadProgressBar = dialogDownloadProgressBar;
    this.dialogDownloadProgressNumTv = dialogDownloadProgressNumTv;
    this.dialogDownloadProgressTitle = dialogDownloadProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With a non-null parent, the root still receives that
    // parent's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order bar, number label, title. Only the first missing one is
    // reported, because id keeps its value when the block is left.
    missingId: {
      id = R.id.dialog_download_progressBar;
      ProgressBar dialogDownloadProgressBar = rootView.findViewById(id);
      if (dialogDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_download_progress_num_tv;
      TextView dialogDownloadProgressNumTv = rootView.findViewById(id);
      if (dialogDownloadProgressNumTv == null) {
        break missingId;
      }

      id = R.id.dialog_download_progress_title;
      TextView dialogDownloadProgressTitle = rootView.findViewById(id);
      if (dialogDownloadProgressTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogDownloadProgressBinding((ConstraintLayout) rootView,
          dialogDownloadProgressBar, dialogDownloadProgressNumTv, dialogDownloadProgressTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
