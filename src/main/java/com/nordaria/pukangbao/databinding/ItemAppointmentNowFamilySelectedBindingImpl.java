/*
 * Fills three private text views from a family record: name, phone and ID number. The record is
 * not observed, so the texts follow only setFamily or invalidateAll. Each of these marks
 * mDirtyFlags under this object's lock and requests a rebind; executeBindings then takes and
 * clears the flags and writes all three texts at once.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.model.FamilyInfo;

public class ItemAppointmentNowFamilySelectedBindingImpl extends ItemAppointmentNowFamilySelectedBinding {
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView idCardText;
    /**
     * Bit 0x1 is a new record and 0x2 a full refresh. The starting value -1 leaves every bit
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentNowFamilySelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 name, 2 phone, 3 ID number
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAppointmentNowFamilySelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.idCardText = (TextView) bindings[3];
        this.idCardText.setTag(null);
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
        // Only the family id is accepted. Returning false for any other id tells the caller that
        // the variable does not belong to this binding.
        if (BR.family == variableId) {
            setFamily((FamilyInfo.PkecUserFamilyBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFamily(@Nullable FamilyInfo.PkecUserFamilyBean family) {
        // The record is stored before 0x1 is raised, so the consuming pass sees this record.
        this.mFamily = family;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.family);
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
        FamilyInfo.PkecUserFamilyBean family = mFamily;
        // With a null record all three texts become null, so an ID number from an earlier record
        // is not left on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, family != null ? family.getFamilyName() : null);
            TextViewBindingAdapter.setText(this.phoneText, family != null ? family.getFamilyPhone() : null);
            TextViewBindingAdapter.setText(this.idCardText, family != null ? family.getFamilyIdCard() : null);
        }
    }
}
