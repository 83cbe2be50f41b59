/*
 * Builds the gene test order binding from eight slots: the root in 0, the toolbar binding in 1, a
 * frame in 2 that holds the no-permission layout's binding in 3, and the id-mapped views in 4 to
 * 7. The view model is only stored: setViewModel sets a dirty bit and requests a rebind, but
 * executeBindings reads no view-model value and just runs the two included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover both children, so a refresh
 * or owner change reaches the toolbar and the no-permission page.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

/**
 * Binding of layout/activity_genetic_test_order.xml: the root is tagged layout/activity_genetic_test_order_0,
 * the bound views binding_N.
 */
public class ActivityGeneticTestOrderBindingImpl extends ActivityGeneticTestOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included in the root, with its binding in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // The no-permission layout is included inside the view in slot 2, not in the root, with
        // its binding in slot 3; that frame is kept as mboundView2.
        sIncludes.setIncludes(2,
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {com.nordaria.pukangbao.R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7; the constructor reads content_layout from slot 5 as its first view
        // argument, so the casts follow the superclass's parameter order, not slot order.
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityGeneticTestOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the largest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGeneticTestOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // Clears the tag mapBindings used on the frame, as on the root above.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever the field initializer set with 0x2; executeBindings tests no
                // bits, so any nonzero value only marks the binding as pending.
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated so a full refresh re-runs their bindings in this binding's
        // next pass.
        emptyView.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.GeneticTestOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.GeneticTestOrderViewModel viewModel) {
        // No updateRegistration is made and the local field count is 0, so later changes inside
        // the view model do not trigger rebinds.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change reaches here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a change during the pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The no-permission page's bindings run first, then the toolbar's, both within this pass.
        executeBindingsOn(emptyView);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
