package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.R;

/**
 * View binding for fragment_activation_success: the root, the message text view and the included
 * toolbar.
 */
public final class FragmentActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activationMessageView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /** ActivationSuccessFragment's name for toolbarBinding. */
  @NonNull
  public final ToolbarBinding fragmentActivationSuccessToolbar;

  private FragmentActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationMessageView, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.activationMessageView = activationMessageView;
    this.toolbarBinding = toolbarBinding;
    this.fragmentActivationSuccessToolbar = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so layout params still come from
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.activationMessageView;
      TextView activationMessageView = rootView.findViewById(id);
      if (activationMessageView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is bound on its own root view.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarInclude);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentActivationSuccessBinding((ConstraintLayout) rootView, activationMessageView,
          toolbarBinding);
    }
    // getResourceName gives the "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
