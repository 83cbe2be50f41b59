/*
 * Binds a hospital row. The constructor takes the root from slot 0 and three TextViews from slots
 * 1 to 3, clears their tags and schedules a first pass. setHospital, or setVariable with id
 * BR.bean, stores the bean, sets bit 1 and notifies BR.bean, while invalidateAll sets bit 2.
 * executeBindings tests mask 3, so either source rewrites all three texts from the bean, or clears
 * them when the bean is null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.model.HospitalListInfo;

public class ItemHospitalBindingImpl extends ItemHospitalBinding {
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView gradeText;
    @NonNull
    private final TextView addressText;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * No id table or includes are passed, so each view is found through its binding tag.
     */
    public ItemHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 name, 2 grade, 3 address
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.gradeText = (TextView) bindings[2];
        this.gradeText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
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
            // Reading under the same lock as the writers makes a flag set on another thread
            // visible here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bean == variableId) {
            // A value that is not a RegistedHosptListBean throws ClassCastException.
            setHospital((HospitalListInfo.RegistedHosptListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHospital(@Nullable HospitalListInfo.RegistedHosptListBean hospital) {
        this.mHospital = hospital;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        // If setHospital runs during this pass, its bit is set again, so the next pass shows the
        // new bean.
        HospitalListInfo.RegistedHosptListBean hospital = mHospital;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, hospital != null ? hospital.getHosptName() : null);
            TextViewBindingAdapter.setText(this.gradeText, hospital != null ? hospital.getHosptGrade() : null);
            TextViewBindingAdapter.setText(this.addressText, hospital != null ? hospital.getHosptAddress() : null);
        }
    }
}
