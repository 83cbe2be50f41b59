/*
 * Binds the patient-information fragment layout, whose own dirty bits never drive a view update.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included action bar, so that child stays in step with this binding. onFieldChange maps the two
 * observed slots to bits 0x1 and 0x2, and executeBindings discards them on every pass.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel;

public class FragmentPatientInformationBindingImpl extends FragmentPatientInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * mDirtyFlags
     * This is used internally to tell when variables have changed and we need to rebind the layout.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the action bar include placed at slot 1 through the root's
        // include entry, and the swipe-refresh and recycler views found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cm_actionbar_custom_view"}, new int[]{1}, new int[]{R.layout.cm_actionbar_custom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_pi, 2);
        sViewsWithIds.put(R.id.rv_pi, 3);
    }

    public FragmentPatientInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the view-model and action-bar cases in
        // onFieldChange; the array entries are reordered into the parent constructor's parameter
        // order.
        super(bindingComponent, root, 2
                , (CmActionbarCustomViewBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it also replaces the -1 initial value, because the
            // constructor calls this method.
            mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the action bar alone is enough to report pending work.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same variable id that the package-detail binding uses for its view model; any
        // other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel ViewModel) {
        // no binding expression in this layout reads the view model
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel) object, fieldId);
            }
            case 1: {
                return onActionBarChange((com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChange(com.nordaria.pukangbao.insure.tpa.PatientInformationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onActionBarChange(com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding ActionBar, int fieldId) {
        // Returning true for BR._all tells the caller a rebind is needed; executeBindings then
        // clears the bits and runs the action bar's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are discarded without being read, because no view here depends on them; the
        // action bar still runs its own pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
