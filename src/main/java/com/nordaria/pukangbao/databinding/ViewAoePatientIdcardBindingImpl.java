/*
 * Implements the nine-view binding with no bound variables. mapBindings collects ten slots through
 * the id map, slot 0 becomes the ConstraintLayout root, and slots 1 to 9 go to the base fields.
 * invalidateAll sets a single dirty flag and requests a rebind. executeBindings only clears that
 * flag, so hasPendingBindings turns false once a binding pass has run.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;

public class ViewAoePatientIdcardBindingImpl extends ViewAoePatientIdcardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  static {
    // Values are slot indexes read back by the constructor casts. Changing a value here requires
    // changing the matching cast below, or a view lands in the wrong field.
    sViewsWithIds.put(R.id.aoe_patient_idcard_next, 1);
    sViewsWithIds.put(R.id.rl_visitor_id_type, 2);
    sViewsWithIds.put(R.id.aoe_patient_id_type_tv, 3);
    sViewsWithIds.put(R.id.aoe_patient_first_cd, 4);
    sViewsWithIds.put(R.id.aoe_patient_first_tv, 5);
    sViewsWithIds.put(R.id.aoe_patient_first_iv, 6);
    sViewsWithIds.put(R.id.aoe_patient_second_cd, 7);
    sViewsWithIds.put(R.id.aoe_patient_second_tv, 8);
    sViewsWithIds.put(R.id.aoe_patient_second_iv, 9);
  }

  public ViewAoePatientIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewAoePatientIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 1 becomes actionButton and slot 2 becomes rootLayout. rootLayout is
    // therefore a LinearLayout inside the layout, not the actual root, which is slot 0. A view of
    // another type throws ClassCastException here.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[3], (Button) bindings[1], (FrameLayout) bindings[7], (ImageView) bindings[9],
            (TextView) bindings[8], (LinearLayout) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }
}
