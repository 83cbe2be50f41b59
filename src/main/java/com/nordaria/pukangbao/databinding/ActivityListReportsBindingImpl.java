/*
 * Maps the report-list screen's layout into a toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout, and keeps the included toolbar's bindings in step with this one. The
 * constructor maps 4 slots and calls invalidateAll, which also invalidates the toolbar.
 * executeBindings binds nothing of its own: it clears mDirtyFlags and then runs the toolbar's
 * pending bindings. Pending-binding checks and the lifecycle owner are forwarded to the toolbar.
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

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.personal.order.ListReportsViewModel;

public class ActivityListReportsBindingImpl extends ActivityListReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included in the root at slot 0 with its binding at slot 1; slots 2 and 3
        // are the refresh layout and the list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_list_reports, 2);
        sViewsWithIds.put(R.id.rv_list_reports, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityListReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityListReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields; onFieldChange treats 0 as the view model and 1 as the toolbar.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the view-model bit (0x1) and the toolbar bit (0x2).
                mDirtyFlags = 0x4L;
        }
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
        // Checked only after this binding's own flags, so a pending toolbar also counts as a
        // pending rebind here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 16 returns true after calling setViewModel; any other id returns false.
            if (16 == variableId) {
                setViewModel((ListReportsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListReportsViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1 and local field 1 sets 0x2, each only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ListReportsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ListReportsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit is read before the flags are cleared, so every pass has the same effect: this
        // binding's pending state resets to zero and the toolbar binds whatever it has pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
