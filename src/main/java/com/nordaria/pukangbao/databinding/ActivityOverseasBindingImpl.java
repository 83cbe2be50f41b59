/*
 * Binds the overseas services layout: a FrameLayout root with the included toolbar and
 * no-permission layouts, the RecyclerView and the SwipeRefreshLayout. mapBindings fills five
 * slots; slots 1 to 4 go to the superclass, and the root in slot 0 stays here. Variable id 16 goes
 * to setViewModel, which stores the model, sets bit 1 and requests a rebind. A bind pass clears
 * the flags and then executes overseasToolbar and layoutNoPermission, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.nordaria.pukangbao.R;

/**
 * Binds activity_overseas: the views are found by the layout's ids and included layouts.
 */
public class ActivityOverseasBindingImpl extends ActivityOverseasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include keys are layout names: toolbar lands in slot 1 as overseasToolbar, and
        // layout_no_permission lands in slot 2 as layoutNoPermission.
        sIncludes.setIncludes(0, new String[] {"toolbar", "layout_no_permission"}, new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_overseas, 3);
        // rv_overseas and srl_overseas are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.srl_overseas, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityOverseasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOverseasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[1]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is assigned, because it touches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        overseasToolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits: an include is only asked when this binding has no pending flags. For
            // example, with flags at 1 this returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overseasToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.overseas.OverseasViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.overseas.OverseasViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Uses the same bit as invalidateAll, but unlike it, the includes are not invalidated
            // here.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        overseasToolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.home.function.overseas.OverseasViewModel viewModel = mViewModel;
        }
        // Included bindings execute on every pass, whether or not this binding had flags set.
        executeBindingsOn(overseasToolbar);
        executeBindingsOn(layoutNoPermission);
    }
}
