/*
 * Holds direct references to the views of the my-record fragment layout so callers avoid repeated
 * lookups. The root is a constraint layout holding a recycler view, a swipe-refresh layout and an
 * included record header. inflate builds the hierarchy and hands it to bind. bind finds each
 * required child by id, wraps the included header in its own binding, and fails fast with the
 * resource name of the first view it cannot find.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.R;

public final class FragmentMyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecordHeaderLayoutBinding recordHeader;

  private FragmentMyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecordHeaderLayoutBinding recordHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recordHeader = recordHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is set before
    // each search, so it names the view that was missing. For example, if the swipe-refresh layout
    // is absent, id holds its id and the record header is never searched.
    missingId: {
      id = R.id.fragment_my_record_rv;
      RecyclerView recyclerView = rootView.findViewById(R.id.fragment_my_record_rv);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_my_record_srl;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.fragment_my_record_srl);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.record_header;
      View recordHeader = rootView.findViewById(R.id.record_header);
      if (recordHeader == null) {
        break missingId;
      }
      RecordHeaderLayoutBinding binding_recordHeader = RecordHeaderLayoutBinding.bind(recordHeader);

      // The root is cast to ConstraintLayout, so binding a root view of another type throws
      // ClassCastException.
      return new FragmentMyRecordBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_recordHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
