/*
 * Fills eight text views of the appointment confirmation dialog from one
 * AppointmentHospitalDisplayInfo. mapBindings finds the root and eight tagged views, and the
 * constructor stores slots 1 to 8 in order. setDisplayInfo, directly or through setVariable with
 * BR.info, sets bit 0x1 and requests a rebind. executeBindings copies each getter into a slot and
 * writes all eight texts at once.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.model.AppointmentHospitalDisplayInfo;

public class DialogAppointmentConfirmBindingImpl extends DialogAppointmentConfirmBinding {
    /** slots 1 to 8: hospital, address, visit type, department, date, patient, phone, fee */
    @NonNull
    private final TextView[] texts = new TextView[8];
    /**
     * Bit 0x1 marks a new display info and 0x2 is set by invalidateAll; the initial all-ones value
     * makes the first bind pending.
     */
    private long mDirtyFlags = -1L;

    public DialogAppointmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, root plus eight texts; with no id map every view is found by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private DialogAppointmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // texts[i] takes slot i + 1 because slot 0 is the root; e.g. texts[7] is bindings[8], the
        // fee.
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.info == variableId) {
            setDisplayInfo((AppointmentHospitalDisplayInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDisplayInfo(@Nullable AppointmentHospitalDisplayInfo displayInfo) {
        this.mDisplayInfo = displayInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentHospitalDisplayInfo info = mDisplayInfo;
        // 0x3 covers both bits, so either a new info or invalidateAll rewrites all eight texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A new array holds only nulls, so with no info every text is cleared.
            String[] values = new String[texts.length];
            if (info != null) {
                // The order here must match texts: values[i] goes to the view in slot i + 1.
                values[0] = info.getHospitalName();
                values[1] = info.getHospitalAddress();
                values[2] = info.getAppointmentType();
                values[3] = info.getAppointmentDepartment();
                values[4] = info.getAppointmentDate();
                values[5] = info.getUserName();
                values[6] = info.getUserPhone();
                values[7] = info.getAppointmentAmt();
            }
            for (int i = 0; i < texts.length; i++) {
                TextViewBindingAdapter.setText(texts[i], values[i]);
            }
        }
    }
}
