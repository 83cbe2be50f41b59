/*
 * Concrete binding for the hospital appointment layout. The constructor maps one view, drops its
 * tag and invalidates, which queues a first rebind. Setting the view model flags a dirty bit and
 * requests a rebind, but no view ever reads the model.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalViewModel;

public class ActivityAppointmentHospitalBindingImpl extends ActivityAppointmentHospitalBinding {
    /**
     * Every bit is set at first. Bit 0x1 marks a new view model and 0x2 marks a full invalidation,
     * so any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 the root, which is the fragment container
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityAppointmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is also the root, so flContent and the root are the same FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.flContent.setTag(null);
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
        // Only BR.vm is accepted. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (BR.vm == variableId) {
            setViewModel((AppointmentHospitalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentHospitalViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // the layout binds no expression; the view model is only held
            mDirtyFlags = 0;
        }
    }
}
