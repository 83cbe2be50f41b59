/*
 * Binds the vaccine order screen: it maps the root, an included toolbar and eighteen views found
 * by id into the fields of ActivityVaccineOrderBinding, and keeps the toolbar's bindings running.
 * It binds no expressions itself, so executeBindings only clears mDirtyFlags and then runs the
 * toolbar. Change callbacks set bit 1 for the toolbar in slot 0 and bit 2 for the view model in
 * slot 1, and invalidateAll sets bit 4. The slot order here is the reverse of the purchase-done
 * binding's, so slot numbers can't be copied between the two classes.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderViewModel;

public class ActivityVaccineOrderBindingImpl extends ActivityVaccineOrderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Twenty slots: the root at 0, the toolbar include under the root at 1 and the views found
        // by id at 2 to 19.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_vaord_status, 2);
        sViewsWithIds.put(R.id.tv_vaord_code, 3);
        sViewsWithIds.put(R.id.tv_vaord_appoint_time, 4);
        sViewsWithIds.put(R.id.tv_vaord_vac_name, 5);
        sViewsWithIds.put(R.id.tv_vaord_site, 6);
        sViewsWithIds.put(R.id.ll_appointment_time, 7);
        sViewsWithIds.put(R.id.tv_appointment_time, 8);
        sViewsWithIds.put(R.id.tv_appointment_time_value, 9);
        sViewsWithIds.put(R.id.ll_inoculate_time, 10);
        sViewsWithIds.put(R.id.tv_inoculate_time, 11);
        sViewsWithIds.put(R.id.tv_inoculate_time_value, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tv_vaord_person_name, 14);
        sViewsWithIds.put(R.id.tv_vaord_person_mobile, 15);
        sViewsWithIds.put(R.id.bt_phone_consult, 16);
        sViewsWithIds.put(R.id.bt_now_buy_vaccine_order, 17);
        sViewsWithIds.put(R.id.bt_cancel_order, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }

    public ActivityVaccineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the slot total above, because the constructor reads up to index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityVaccineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots handled in onFieldChange. The views are passed
        // by parameter position, not by slot number, so each cast must fit both the view at that
        // slot and the parameter it fills; a wrong type fails here with ClassCastException.
        super(bindingComponent, root, 2, (TextView) bindings[18], (Button) bindings[17], (Button) bindings[16], (LinearLayout) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[10], (ProgressBar) bindings[19], (RecyclerView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (ToolbarBinding) bindings[1]);
        // All bits set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        // Clears the layout tag on the root layout, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VaccineOrderViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is full invalidation and replaces whatever was pending; the toolbar keeps its
            // own flags and is invalidated separately.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted and handed to setViewModel.
        if (16 != variableId) {
            return false;
        }
        setViewModel((VaccineOrderViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the toolbar and slot 1 the view model; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((VaccineOrderViewModel) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 1; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(VaccineOrderViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the bits, so they are cleared under the lock and then the toolbar's
            // pending bindings run.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
