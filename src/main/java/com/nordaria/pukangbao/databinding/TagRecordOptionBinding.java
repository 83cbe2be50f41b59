package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.nordaria.pukangbao.R;

public final class TagRecordOptionBinding implements ViewBinding {
  @NonNull
  private final TextView textView;

  @NonNull
  public static TagRecordOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Always inflates with attachToRoot false; attaching is done by hand below, and only when
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.tag_record_option, viewGroup, false);
    // When attachToParent is true, viewGroup must not be null, or addView throws.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagRecordOptionBinding bind(@NonNull View view) {
    // The inflated root is itself the TextView. A null view throws NullPointerException with the
    // message rootView.
    if (view != null) {
      return new TagRecordOptionBinding((TextView) view);
    }
    throw new NullPointerException("rootView");
  }

  private TagRecordOptionBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.textView;
  }
}
