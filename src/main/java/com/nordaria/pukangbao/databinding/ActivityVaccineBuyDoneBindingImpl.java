/*
 * Binds the purchase-done screen's layout without any bound expressions of its own: it maps the
 * root, the toolbar include and a button into fields and keeps the toolbar's bindings running. Its
 * dirty bits are 1 for the view model in slot 0, 2 for the toolbar in slot 1 and 4 for full
 * invalidation. executeBindings only clears these bits and then runs the toolbar's pending
 * bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccineBuyDoneViewModel;

public class ActivityVaccineBuyDoneBindingImpl extends ActivityVaccineBuyDoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Three slots: the root layout at 0, the toolbar include (placed under the root) at 1 and
        // the button found by id at 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_check_vaccine_order, 2);
    }

    public ActivityVaccineBuyDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here has to match the slot total given to IncludedLayouts, because the
        // constructor reads index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVaccineBuyDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots, matching onFieldChange: 0 for the view model and 1 for the
        // toolbar.
        super(bindingComponent, root, 2, (Button) bindings[2], (ToolbarBinding) bindings[1]);
        // All bits set; the invalidateAll call below replaces them with 4.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VaccineBuyDoneViewModel ViewModel) {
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
            // Assigns 4, the full-invalidation bit, instead of OR-ing, and then invalidates the
            // toolbar, which keeps its own flags.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id returns false.
        if (16 != variableId) {
            return false;
        }
        setViewModel((VaccineBuyDoneViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the toolbar; any other slot returns false and
        // triggers no rebind.
        if (localFieldId == 0) {
            return onChangeViewModel((VaccineBuyDoneViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeViewModel(VaccineBuyDoneViewModel ViewModel, int fieldId) {
        // Only field id 0 sets a dirty bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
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
            // No expression reads the bits, so they are just cleared before the toolbar's bindings
            // run.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
