/*
 * Binds the card-activation layout, which has no variables or observed fields. It only maps views
 * by id into a nine-slot array and exposes them through the base class. dirtyFlags uses a single
 * bit (1), set by invalidateAll and cleared by executeBindings, which applies nothing else. The
 * card-activation screen's code must fill in or listen to these views itself, because no data
 * expression drives them.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rm.freedrawview.FreeDrawView;
import com.nordaria.pukangbao.R;

public class ActivityCardActivateBindingImpl extends ActivityCardActivateBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Each id gets a fixed slot from 1 to 8. Slot 0 is the root LinearLayout.
        viewIdMap.put(R.id.card_active_webview_container, 1);
        viewIdMap.put(R.id.card_active_content_ll, 2);
        viewIdMap.put(R.id.card_active_reset_tv, 3);
        viewIdMap.put(R.id.card_active_signature_draw, 4);
        viewIdMap.put(R.id.card_active_idcard_tv, 5);
        viewIdMap.put(R.id.card_active_check_clause_fl, 6);
        viewIdMap.put(R.id.card_active_check_clause_cb, 7);
        viewIdMap.put(R.id.card_active_ok_tv, 8);
    }

    public ActivityCardActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityCardActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slots are passed
        // out of sequence, starting with the check box in slot 7.
        super(bindingComponent, root, 0, (CheckBox) bindings[7], (FrameLayout) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (FreeDrawView) bindings[4], (FrameLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only state this binding tracks.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id or value and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
