/*
 * Connects the inflated activity_package_classification tree to the base class fields and runs
 * binding passes for its two included layouts. The constructor maps the tree into six slots and
 * hands them to the base: 0 is the root, 1 the content frame, 2 the refresh layout, 3 the list, 4
 * the title bar include and 5 the notice include. It then invalidates everything, so a first pass
 * is queued. Setting the view model, or a change event from that model, sets the single dirty bit
 * and requests a rebind. executeBindings clears the flags and runs the includes' pending bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.gene.PackageClassificationViewModel;

public class ActivityPackageClassificationBindingImpl extends ActivityPackageClassificationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root and index 1 the content frame, so the toolbar is included directly
        // in the root and the notice inside the frame. With no id map, the other slots are filled
        // from the views' binding tags.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{5}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout contentLayout;

    public ActivityPackageClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPackageClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[4]
                , (SwipeRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (LayoutNoPermissionBinding) bindings[5]);
        this.contentLayout = (FrameLayout) bindings[1];
        // The binding tags were needed only for mapping, so they are cleared here. setRootTag then
        // links the root view to this binding.
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so invalidateAll can reach both includes and queue the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1, leaving bit 1 as the only
            // flag.
            mDirtyFlags = 1;
        }
        // The includes are invalidated as well, so a full rebind refreshes their views too.
        titleBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or either include still has a dirty flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 is the only variable accepted. Any other id returns false, and a model of the
        // wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((PackageClassificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PackageClassificationViewModel viewModel) {
        // Observing the model as local field 0 replaces any earlier model's registration, so the
        // new model's notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners on this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the includes' observers follow the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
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
            // The flags are read and cleared under the lock. A change that arrives during the pass
            // sets the bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, so the title bar and the notice update in
        // this pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyView);
    }
}
