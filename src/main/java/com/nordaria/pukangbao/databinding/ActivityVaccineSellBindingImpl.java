/*
 * Binds the vaccine sell layout: the content frame sits in slot 1, the included toolbar in slot 5
 * and the no-permission layout in slot 6. The view model is observed in slot 0, and a field-id-0
 * notice, setViewModel or invalidateAll sets dirty bit 1 and requests a rebind. Each invalidation,
 * pending check, lifecycle owner and pass is forwarded to both included bindings; no view of this
 * layout is written.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellViewModel;

public class ActivityVaccineSellBindingImpl extends ActivityVaccineSellBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; index 0 places the toolbar include under the root, and index 1 places the
        // no-permission include inside the content frame.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{6}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;
    /**
     * The frame at slot 1 that holds the included no-permission layout; kept private, unlike the
     * other views.
     */
    @NonNull
    private final FrameLayout contentLayout;

    public ActivityVaccineSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVaccineSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (ProgressBar) bindings[4]
                , (LayoutNoPermissionBinding) bindings[6]);
        this.contentLayout = (FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        // Clears the layout tag mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includeToolbar.invalidateAll();
        // Both includes are invalidated, since this binding's pass is what rebinds them.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        // Either include with pending work makes this binding pending as well.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setViewModel((VaccineSellViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VaccineSellViewModel viewModel) {
        // Observes the new model in slot 0 in place of the old one.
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
        // Passes the owner to both includes so their LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Only field id 0, sent for a change of the whole object, marks the layout dirty;
            // other ids return false.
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
            mDirtyFlags = 0;
        }
        // Each include's own pass applies whatever it has pending, toolbar first, then the
        // no-permission layout.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(emptyView);
    }
}
