/*
 * View holder for the layout_loading layout, a FrameLayout root wrapping a single loading
 * TextView. inflate delegates to bind, which throws if that text view is absent.
 */
package com.nordaria.pukangbao.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.base.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView netLoadingText;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView netLoadingText) {
    this.rootView = rootView;
    this.netLoadingText = netLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation. A non-null parent only provides LayoutParams, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break here always means net_loading_text was not found.
    missingId: {
      id = R.id.net_loading_text;
      TextView netLoadingText = rootView.findViewById(id);
      if (netLoadingText == null) {
        break missingId;
      }

      // The supplied root must be a FrameLayout, or the cast throws.
      return new LayoutLoadingBinding((FrameLayout) rootView, netLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
