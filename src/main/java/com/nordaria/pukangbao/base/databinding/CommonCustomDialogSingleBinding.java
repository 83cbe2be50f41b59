/*
 * Typed view holder for the common_custom_dialog_single layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up five child views by id and fails fast if any
 * is absent. The resulting instance exposes them as final fields, and getRoot returns the
 * LinearLayout root.
 */
package com.nordaria.pukangbao.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.base.R;

public final class CommonCustomDialogSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commonCustomDialogCancelBtn;

  @NonNull
  public final TextView commonCustomDialogMessageTv;

  @NonNull
  public final TextView commonCustomDialogMsgSubTv;

  @NonNull
  public final Button commonCustomDialogOkBtn;

  @NonNull
  public final TextView commonCustomDialogTitleTv;

  private CommonCustomDialogSingleBinding(@NonNull LinearLayout rootView,
      @NonNull Button commonCustomDialogCancelBtn, @NonNull TextView commonCustomDialogMessageTv,
      @NonNull TextView commonCustomDialogMsgSubTv, @NonNull Button commonCustomDialogOkBtn,
      @NonNull TextView commonCustomDialogTitleTv) {
    this.rootView = rootView;
    this.commonCustomDialogCancelBtn = commonCustomDialogCancelBtn;
    this.commonCustomDialogMessageTv = commonCustomDialogMessageTv;
    this.commonCustomDialogMsgSubTv = commonCustomDialogMsgSubTv;
    this.commonCustomDialogOkBtn = commonCustomDialogOkBtn;
    this.commonCustomDialogTitleTv = commonCustomDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent then only
    // supplies LayoutParams for root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.common_custom_dialog_single, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null when attachToParent is true, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomDialogSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. A break therefore leaves id holding the first missing
    // view's id, which the error message below reports. Lookups run in field order: cancel,
    // message, sub-message, ok, title.
    missingId: {
      id = R.id.common_custom_dialog_cancel_btn;
      Button commonCustomDialogCancelBtn = rootView.findViewById(id);
      if (commonCustomDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.common_custom_dialog_message_tv;
      TextView commonCustomDialogMessageTv = rootView.findViewById(id);
      if (commonCustomDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.common_custom_dialog_msg_sub_tv;
      TextView commonCustomDialogMsgSubTv = rootView.findViewById(id);
      if (commonCustomDialogMsgSubTv == null) {
        break missingId;
      }

      id = R.id.common_custom_dialog_ok_btn;
      Button commonCustomDialogOkBtn = rootView.findViewById(id);
      if (commonCustomDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.common_custom_dialog_title_tv;
      TextView commonCustomDialogTitleTv = rootView.findViewById(id);
      if (commonCustomDialogTitleTv == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Binding any other view type throws
      // ClassCastException even when all five children are found.
      return new CommonCustomDialogSingleBinding((LinearLayout) rootView,
          commonCustomDialogCancelBtn, commonCustomDialogMessageTv, commonCustomDialogMsgSubTv,
          commonCustomDialogOkBtn, commonCustomDialogTitleTv);
    }
    // getResourceName converts the numeric id into a "package:type/entry" name so the exception
    // names the view, for example "...:id/common_custom_dialog_ok_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
