/*
 * Fills the family check box's text from the view model's observable familyName and keeps that
 * text up to date. Each executeBindings pass re-registers a listener on the field, and
 * onFieldChange marks the row dirty when the field's value is set, so the library runs another
 * pass. All state changes go through mDirtyFlags under this object's lock: setters and
 * invalidateAll set bits, and executeBindings takes and clears them.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.function.appointment.AppointmentFamilyViewModel;

public class ItemAppointmentFamilyBindingImpl extends ItemAppointmentFamilyBinding {
    /**
     * Bit 0x1 means familyName changed, 0x2 means the view model was replaced and 0x4 means a full
     * refresh. Starting at -1 marks everything pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 the root, which is the check box
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAppointmentFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's familyName
        super(bindingComponent, root, 1, (CheckBox) bindings[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setViewModel((AppointmentFamilyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentFamilyViewModel viewModel) {
        // The model is stored before the bit is set, so a pass that sees 0x2 also reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports a whole-object change, and that is the only id tested here.
        // Slot 0 is the familyName registered in executeBindings.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentFamilyViewModel viewModel = mViewModel;
        // Mask 0x7 covers all three bits, so any single change rebinds the text; for example, a
        // name edit sets only 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null field, so the old listener is dropped and the box's text
            // is cleared.
            ObservableField<String> familyName = viewModel != null ? viewModel.familyName : null;
            updateRegistration(0, familyName);
            TextViewBindingAdapter.setText(this.checkBox, familyName != null ? familyName.get() : null);
        }
    }
}
