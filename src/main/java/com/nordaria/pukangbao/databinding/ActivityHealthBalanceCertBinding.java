/*
 * View binding for the health balance certificate screen. bind looks up twelve required views
 * under a ScrollView root and stops at the first missing one, naming its resource. The inflate
 * overloads inflate the layout and route through bind. The private constructor stores the
 * looked-up views by array position, so the id array in bind and the index order in the
 * constructor must stay in step.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordaria.pukangbao.R;

/**
 * Holds the views of activity_health_balance_cert: the status block with its rejection reason, the
 * applicant's name and ID, the apply and effective times, the screenshot frame with its image and
 * the submit button.
 */
public final class ActivityHealthBalanceCertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView healthBalanceCertIdTv;

  @NonNull
  public final TextView healthBalanceCommitBtn;

  @NonNull
  public final LinearLayout healthBalanceDescGroup;

  @NonNull
  public final TextView healthBalanceDescTv;

  @NonNull
  public final FrameLayout healthBalanceImgFl;

  @NonNull
  public final ImageView healthBalanceImgIv;

  @NonNull
  public final TextView healthBalanceNameTv;

  @NonNull
  public final LinearLayout healthBalanceStatusContainer;

  @NonNull
  public final TextView healthBalanceStatusTv;

  @NonNull
  public final TextView healthBalanceTimeApplyTv;

  @NonNull
  public final TextView healthBalanceTimeEndTv;

  @NonNull
  public final LinearLayout healthBalanceTimeGroup;

  /**
   * views must come from bind, where position i holds the view found for ids[i]. Example: index 4
   * is the frame with id iv_health_balance_cert_take_pic, stored as healthBalanceImgFl.
   */
  private ActivityHealthBalanceCertBinding(@NonNull ScrollView rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.healthBalanceCertIdTv = (TextView) views[0];
    this.healthBalanceCommitBtn = (TextView) views[1];
    this.healthBalanceDescGroup = (LinearLayout) views[2];
    this.healthBalanceDescTv = (TextView) views[3];
    this.healthBalanceImgFl = (FrameLayout) views[4];
    this.healthBalanceImgIv = (ImageView) views[5];
    this.healthBalanceNameTv = (TextView) views[6];
    this.healthBalanceStatusContainer = (LinearLayout) views[7];
    this.healthBalanceStatusTv = (TextView) views[8];
    this.healthBalanceTimeApplyTv = (TextView) views[9];
    this.healthBalanceTimeEndTv = (TextView) views[10];
    this.healthBalanceTimeGroup = (LinearLayout) views[11];
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, which is the layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityHealthBalanceCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBalanceCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards, so the binding is
    // built on the layout root rather than on the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_health_balance_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The commit button and the screenshot frame carry the ids HealthBalanceCertActivity.onClick
   * compares.
   */
  @NonNull
  public static ActivityHealthBalanceCertBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.health_balance_cert_id_tv, R.id.btn_health_balance_cert_commit,
        R.id.health_balance_desc_group, R.id.health_balance_desc_tv, R.id.iv_health_balance_cert_take_pic,
        R.id.health_balance_img_iv, R.id.health_balance_name_tv, R.id.health_balance_status_container,
        R.id.health_balance_status_tv, R.id.health_balance_time_apply_tv, R.id.health_balance_time_end_tv,
        R.id.health_balance_time_group};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is checked in order, and the first absent one aborts the bind with its resource
      // name in the message. Example: a layout lacking health_balance_img_iv fails at index 5.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast requires the layout's root to be a ScrollView; any other root throws
    // ClassCastException.
    return new ActivityHealthBalanceCertBinding((ScrollView) rootView, views);
  }
}
