/*
 * Binds the consumption-record screen's view tree. A static table maps layout positions to an
 * included toolbar, an included no-permission panel and three id-tagged views, and the constructor
 * resolves them once through mapBindings. Dirty state lives in one 64-bit mask guarded by this
 * object's lock. Field-change callbacks set bits in it, invalidateAll sets the full-refresh bit,
 * and executeBindings clears the mask and then drives both included bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityConsumptionRecordBindingImpl extends ActivityConsumptionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root LinearLayout (0), a FrameLayout (1), the two includes (2,
        // 3) and the three id views (4 to 6). The include at slot 0 puts the toolbar binding in
        // slot 2, and the FrameLayout at slot 1 hosts the no-permission binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consume_record_line, 4);
        sViewsWithIds.put(R.id.srl_consumption, 5);
        sViewsWithIds.put(R.id.rv_consumption_record, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityConsumptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the whole tree into an array of seven before the private constructor casts each
        // slot, so the count must cover every slot index used in both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for onFieldChange. The casts follow the superclass
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[2]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this mask first and then each included binding, so a pending child change
            // also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false so the caller learns this layout has
        // no such variable.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.consume.ConsumptionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.consume.ConsumptionRecordViewModel ViewModel) {
        // The view model is not used by any binding expression in this layout.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to their sources: 0 is the view model, 1 the toolbar and 2 the
        // no-permission layout. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.consume.ConsumptionRecordViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeNoPermissionLayout((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.consume.ConsumptionRecordViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit (0x1); other ids return false, so the base class schedules
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, since no view here depends on which bit was
            // set; the children then bind their own pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): noPermissionLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
