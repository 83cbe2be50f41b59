/*
 * Writes the family record's name onto the radio button and its phone onto a private text view. No
 * fields are observed, so the views change only when setFamily or invalidateAll flags a pass. Both
 * paths mark mDirtyFlags under this object's lock and request a rebind; executeBindings takes and
 * clears the flags, then writes both texts together.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.model.FamilyInfo;

public class ItemAppointmentHospitalUserBindingImpl extends ItemAppointmentHospitalUserBinding {
    @NonNull
    private final TextView phoneText;
    /**
     * Bit 0x1 means a new family record and 0x2 a full refresh. The starting value -1 leaves every
     * bit pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentHospitalUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 choice button (the name), 2 phone, 3 edit button
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAppointmentHospitalUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this binding is an observable, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0, (RadioButton) bindings[1], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.editView.setTag(null);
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
        if (BR.family == variableId) {
            setFamily((FamilyInfo.PkecUserFamilyBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFamily(@Nullable FamilyInfo.PkecUserFamilyBean family) {
        // The record is stored before 0x1 is raised, so the pass that consumes the bit reads this
        // record.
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
        // Either bit triggers the write. A null record clears both texts rather than keeping the
        // old name and phone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, family != null ? family.getFamilyName() : null);
            TextViewBindingAdapter.setText(this.phoneText, family != null ? family.getFamilyPhone() : null);
        }
    }
}
