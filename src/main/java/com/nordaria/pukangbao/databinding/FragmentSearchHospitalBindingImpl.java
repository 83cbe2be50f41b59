/*
 * Binds the hospital-search layout, whose own views carry no data-driven values, so each pass only
 * clears the flags and runs the included toolbar's bindings. Setting a view model stores it for
 * getViewModel, notifies BR.vm and schedules such a pass. The toolbar is invalidated, checked and
 * given the lifecycle owner together with this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalSearchViewModel;

public class FragmentSearchHospitalBindingImpl extends FragmentSearchHospitalBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots: 0 root, 1 toolbar include, 2 search box, 3 refresh layout, 4 list
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; -1 lasts until the constructor's
     * invalidateAll sets 2, and any nonzero value only makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, laid out as the static block describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSearchHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which fits onFieldChange returning false.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (EditText) bindings[2],
                (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the toolbar has dirty flags.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; the cast throws if the value is not an
        // AppointmentHospitalSearchViewModel.
        if (BR.vm == variableId) {
            setViewModel((AppointmentHospitalSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentHospitalSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on which bit was
        // set.
        synchronized (this) {
            // only the toolbar has bindings to run
            mDirtyFlags = 0;
        }
        // The toolbar runs its own bindings on every pass.
        executeBindingsOn(includeToolbar);
    }
}
