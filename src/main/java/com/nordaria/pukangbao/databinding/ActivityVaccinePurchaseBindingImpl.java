/*
 * Binds the vaccine purchase layout. The constructor takes thirteen views from slots 1 to 13 and
 * the included toolbar from slot 16. The view model is observed in slot 0, and a field-id-0
 * notice, setViewModel or invalidateAll sets dirty bit 1 and requests a rebind. executeBindings
 * then clears the bits and runs only the toolbar's pass; it writes no view of this layout from the
 * model.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePurchaseViewModel;

public class ActivityVaccinePurchaseBindingImpl extends ActivityVaccinePurchaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots; the toolbar included under the root, slot 0, lands in slot 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityVaccinePurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityVaccinePurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[12]
                , (ProgressBar) bindings[13]);
        this.vaccineNameText.setTag(null);
        this.tipText.setTag(null);
        this.conditionSelect.setTag(null);
        this.conditionText.setTag(null);
        this.vaccineNameSelect.setTag(null);
        this.siteNameText.setTag(null);
        this.timeSelect.setTag(null);
        this.dateText.setTag(null);
        this.recyclerView.setTag(null);
        this.addFamilyButton.setTag(null);
        this.priceText.setTag(null);
        this.submitButton.setTag(null);
        this.loadingView.setTag(null);
        // Clears the root's layout tag after mapBindings has read it, then stores this binding on
        // the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the toolbar too so its views are rebound in the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts, as this binding's pass is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is taken; other ids return false to report that the variable was not
        // set.
        if (16 == variableId) {
            setViewModel((VaccinePurchaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VaccinePurchaseViewModel viewModel) {
        // Observes the new model in slot 0 and stops observing the previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Notices for a specific property id are ignored; only field id 0, sent when the whole
            // object changes, marks the layout dirty.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here keeps hasPendingBindings from reporting this layout as dirty
            // after the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
