/*
 * Concrete binding for activity_mine_message. Construction maps the view tree once into a
 * five-slot array and passes the divider, list, refresh layout and toolbar binding up to the
 * parent. It then tags the root and invalidates everything, so the first pass binds it all. Every
 * invalidate, pending-work check, lifecycle-owner change and execution pass is forwarded to the
 * toolbar binding, which keeps both in step. The view model arrives through setViewModel or
 * through setVariable with id 16.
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
 * Binds activity_mine_message: the views are found by the layout's ids and included layouts.
 */
public class ActivityMineMessageBindingImpl extends ActivityMineMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include hangs off the root view (index 0) and occupies slot 4.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMineMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots of the array: 0 is the root LinearLayout, 1 is divider, 2 is recycler_view, 3 is
        // swipe_refresh and 4 is the toolbar binding. The casts in the private constructor depend
        // on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMineMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with every flag set means the first executeBindings also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The nested toolbar has its own flags, so it is reset along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this layout's own flags are clear, pending work in the toolbar still makes the
        // answer true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.message.MineMessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.message.MineMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any other pending bits set; notifyPropertyChanged(16) then tells this
            // binding's listeners that the view model changed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its bindings share this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
            com.nordaria.pukangbao.home.message.MineMessageViewModel viewModel = mViewModel;
        }
        // Runs the toolbar's pending bindings after this layout's, so the nested layout updates in
        // the same pass.
        executeBindingsOn(toolbar);
    }
}
