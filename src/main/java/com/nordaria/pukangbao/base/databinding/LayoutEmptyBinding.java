/*
 * View holder for the layout_empty layout, a LinearLayout with an image and a description
 * TextView. inflate builds it and bind checks both children, throwing on the first one it cannot
 * find.
 */
package com.nordaria.pukangbao.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.base.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDescribeTv;

  @NonNull
  public final ImageView emptyIv;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyDescribeTv,
      @NonNull ImageView emptyIv) {
    this.rootView = rootView;
    this.emptyDescribeTv = emptyDescribeTv;
    this.emptyIv = emptyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching to it, when requested, is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the description first, then the image. id is left on whichever lookup failed.
    missingId: {
      id = R.id.empty_describe_tv;
      TextView emptyDescribeTv = rootView.findViewById(id);
      if (emptyDescribeTv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout.
      return new LayoutEmptyBinding((LinearLayout) rootView, emptyDescribeTv, emptyIv);
    }
    // Reports the missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
