/*
 * Concrete binding for the insurance policy screen. The constructor maps a six-slot array holding
 * the root LinearLayout, a FrameLayout, the toolbar and no-permission includes, the refresh layout
 * and the list. It hands the nested bindings and widgets to the parent and then invalidates
 * everything. Both nested bindings receive every invalidate, pending-work check, lifecycle-owner
 * change and execution pass. setViewModel, which setVariable also reaches with id 16, sets a dirty
 * bit and requests a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;

/**
 * The policy list: toolbar, a refreshable list and the no-permission page over it. The view model drives
 * everything from code; the layout binds no expressions.
 */
public class ActivityMyInsuranceBindingImpl extends ActivityMyInsuranceBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The first argument is the slot of the view holding the include: the toolbar sits in the
        // root (0) and takes slot 2, while the no-permission page sits in the FrameLayout (1) and
        // takes slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{3}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private long mDirtyFlags = -1;

    public ActivityMyInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 6 slots: 0 is the root LinearLayout, 1 is the FrameLayout, 2 is the toolbar
        // binding, 3 is the no-permission binding, 4 is swipe_refresh_layout and 5 is
        // recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: no-permission (3), list (5),
        // toolbar (2), then refresh layout (4).
        super(bindingComponent, root, 0
                , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ToolbarBinding) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both containers have their tags cleared before setRootTag records this binding on the
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbar.invalidateAll();
        // Each nested binding holds its own flags, so both must be invalidated here.
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // The no-permission page is checked after the toolbar; pending work in either one makes
        // this true.
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.insurance.MyInsuranceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.insurance.MyInsuranceViewModel value) {
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both nested layouts receive the same owner as this binding.
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbar);
        // Runs the nested bindings in the same order that invalidateAll resets them: the toolbar
        // first, then the no-permission page.
        executeBindingsOn(layoutNoPermission);
    }
}
