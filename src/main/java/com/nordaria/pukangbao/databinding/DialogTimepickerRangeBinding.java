/*
 * Holds the views of the time-range picker dialog, which has no bound data. inflate always
 * inflates detached and then adds the root to parent if asked. bind looks up the four required
 * children by id and throws NullPointerException naming the first one it cannot find. Only when
 * all four are found is the binding built, with the root cast to LinearLayout.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordaria.hhm.R;

/**
 * Holds the views of dialog_timepicker_range: the cancel and confirm texts and the containers of
 * the start and end pickers.
 */
public final class DialogTimepickerRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtrTxtCancel;

  @NonNull
  public final TextView dtrTxtSure;

  @NonNull
  public final FrameLayout endPickerContainer;

  @NonNull
  public final FrameLayout startPickerContainer;

  private DialogTimepickerRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtrTxtCancel, @NonNull TextView dtrTxtSure,
      @NonNull FrameLayout endPickerContainer, @NonNull FrameLayout startPickerContainer) {
    this.rootView = rootView;
    this.dtrTxtCancel = dtrTxtCancel;
    this.dtrTxtSure = dtrTxtSure;
    this.endPickerContainer = endPickerContainer;
    this.startPickerContainer = startPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimepickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimepickerRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_timepicker_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimepickerRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, so the single throw below can name it.
    missingId: {
      id = R.id.dtrTxtCancel;
      TextView dtrTxtCancel = rootView.findViewById(id);
      if (dtrTxtCancel == null) {
        break missingId;
      }

      id = R.id.dtrTxtSure;
      TextView dtrTxtSure = rootView.findViewById(id);
      if (dtrTxtSure == null) {
        break missingId;
      }

      id = R.id.endPickerContainer;
      FrameLayout endPickerContainer = rootView.findViewById(id);
      if (endPickerContainer == null) {
        break missingId;
      }

      id = R.id.startPickerContainer;
      FrameLayout startPickerContainer = rootView.findViewById(id);
      if (startPickerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogTimepickerRangeBinding((LinearLayout) rootView, dtrTxtCancel, dtrTxtSure,
          endPickerContainer, startPickerContainer);
    }
    // getResourceName turns the id into its full resource name, e.g. one ending in id/dtrTxtSure
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
