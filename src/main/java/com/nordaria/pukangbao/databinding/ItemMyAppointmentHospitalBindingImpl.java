/*
 * Binds one hospital appointment row to its view model: setViewModel stores the model and
 * schedules a rebind, and executeBindings reads the model's observable registInfo, registers it in
 * observable slot 0 and writes hospital, status, department, time and person into five texts. A
 * later set on that field comes back through onFieldChange as flag 0x2, which rewrites only the
 * texts. The click listener is rebuilt only when the view model changes or everything is
 * invalidated. Dirty flags are read and cleared under the object's lock.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;

/**
 * Binding of layout/item_my_appointment_hospital.xml: the root is tagged
 * layout/item_my_appointment_hospital_0, the bound views binding_N. The row shows the view model's
 * registInfo and a tap goes to the view model.
 */
public class ItemMyAppointmentHospitalBindingImpl extends ItemMyAppointmentHospitalBinding {

    /**
     * No includes and no id map: all six views are found by their binding tags, which is why
     * mapBindings gets six slots and each tag is cleared below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyAppointmentHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyAppointmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, index 0, which executeBindings fills
        // with viewModel.registInfo.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed for lookup by mapBindings, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so invalidateAll replaces the all-ones mask with
        // 0x4, which passes both masks in executeBindings; the first pass therefore writes every
        // text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is accepted; the cast throws ClassCastException if another type is
        // passed under that id.
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.ItemMyAppointmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.ItemMyAppointmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 marks a new view model and is part of both the text mask 0x7 and the
            // listener mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registInfo; a change reported as BR._all sets 0x2 and returns true so the
        // library schedules a rebind, while other slots or field ids are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.order.ItemMyAppointmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean> viewModelRegistInfo = null;
        com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean info = null;
        // Mask 0x7 covers all three flags. Example: only registInfo.set(x) ran, so dirtyFlags is
        // 0x2, 0x2 & 0x7 = 0x2, and the field is re-read and all five texts rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelRegistInfo = viewModel.registInfo;
            }
            // Registering slot 0 on each pass moves the listener to the current model's field, or
            // drops it when the model is null, so changes on a previous model stop reaching this
            // row.
            updateRegistration(0, viewModelRegistInfo);
            if (viewModelRegistInfo != null) {
                info = viewModelRegistInfo.get();
            }
            // A null model, field or value sets all five texts to null instead of leaving stale
            // text from a recycled row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, info == null ? null : info.getHospitalName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info == null ? null : info.getRegistStatDisplay());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getDepartmentName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info == null ? null : info.getRegistTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info == null ? null : info.getPersonName());
        }
        // Mask 0x5 leaves out 0x2: with dirtyFlags 0x2 the test gives 0, so a new registInfo value
        // keeps the existing listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // The method reference is bound to this view model; with a null model the listener is
            // set to null and taps call nothing.
            this.mboundView0.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.registInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
