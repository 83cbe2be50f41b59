/*
 * Implements the form binding with no bound variables. The constructor lets mapBindings collect
 * fourteen views, passes slots 1 to 13 to the base fields and keeps slot 0 as the root
 * LinearLayout. Dirty tracking uses one flag: invalidateAll sets it and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 * onFieldChange returns false, so no observed field ever triggers a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;

public class ViewAoePatientDynamicInfoBindingImpl extends ViewAoePatientDynamicInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;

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
    // Each value is a slot index in the array that mapBindings returns. The constructor reads each
    // slot back by that index, so changing a value here means changing the matching cast below.
    sViewsWithIds.put(R.id.aoe_patient_card_start_ll, 1);
    sViewsWithIds.put(R.id.aoe_patient_card_start_tv, 2);
    sViewsWithIds.put(R.id.aoe_patient_card_end_ll, 3);
    sViewsWithIds.put(R.id.aoe_patient_card_end_tv, 4);
    sViewsWithIds.put(R.id.aoe_patient_card_long_end_cb, 5);
    sViewsWithIds.put(R.id.aoe_patient_country_ll, 6);
    sViewsWithIds.put(R.id.aoe_patient_country_tv, 7);
    sViewsWithIds.put(R.id.aoe_patient_job_et, 8);
    sViewsWithIds.put(R.id.aoe_patient_phone_et, 9);
    sViewsWithIds.put(R.id.aoe_patient_province_ll, 10);
    sViewsWithIds.put(R.id.aoe_patient_province_tv, 11);
    sViewsWithIds.put(R.id.aoe_patient_address_tv, 12);
    sViewsWithIds.put(R.id.aoe_patient_post_code_tv, 13);
  }

  public ViewAoePatientDynamicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewAoePatientDynamicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not field order: for example, slot 12 becomes firstEditText and slot 1 becomes
    // secondLayout. Each cast throws ClassCastException during construction if the inflated view
    // has a different type.
    super(bindingComponent, root, 0, (EditText) bindings[12], (LinearLayout) bindings[3], (TextView) bindings[4],
            (CheckBox) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[6],
            (TextView) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[13],
            (LinearLayout) bindings[10], (TextView) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to any view. Clearing the flag is what makes hasPendingBindings return
    // false afterwards.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A value of 1 is enough because only zero versus non-zero is checked.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }
}
