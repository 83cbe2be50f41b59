/*
 * Binds the web-view screen's layout: eight slots are resolved once, and the web view, indicator
 * and content layout are found by id. An empty-data panel and a no-permission panel are included
 * inside the LinearLayouts at slots 1 and 2. Change tracking uses one lock-guarded 64-bit mask;
 * invalidateAll fills it with the full-refresh bit, and executeBindings clears it before driving
 * both included bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.web.DingDangViewModel;

public class ActivityDdkyBindingImpl extends ActivityDdkyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the footer LinearLayout, holds layout_no_data in slot 3, and slot 2, the header
        // LinearLayout, holds layout_no_permission in slot 4. Both layout ids come from the base
        // module's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {3},
            new int[] {R.layout.layout_no_data});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by view id; ll_one sits in slot 5 and so becomes contentLayout.
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDdkyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDdkyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear out of sequence:
        // the header takes slot 2 and the footer slot 1.
        super(bindingComponent, root, 3
            , (com.coolindicator.sdk.CoolIndicator) bindings[7]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.nordaria.pukangbao.databinding.LayoutNoDataBinding) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Clearing the tags drops the markers used to locate these views during mapping.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it overwrites any pending bits.
                mDirtyFlags = 0x8L;
        }
        layoutNoData.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or either included binding still has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false so the caller learns the layout
        // has no such variable.
        if (16 == variableId) {
            setModel((DingDangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DingDangViewModel Model) {
        // The model is not used by any binding expression in this layout.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the model, 1 the no-permission layout and 2 the no-data layout. This
        // order differs from the slot order in the include table.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DingDangViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermission((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeNoData((com.nordaria.pukangbao.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DingDangViewModel Model, int fieldId) {
        // Only field id 0 sets a bit; any other id returns false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermission(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.nordaria.pukangbao.databinding.LayoutNoDataBinding NoData, int fieldId) {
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
            // The mask is cleared without inspection; each included binding then runs its own
            // pending work, no-data first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): noPermission
        flag 2 (0x4L): noData
        flag 3 (0x8L): null
    flag mapping end*/
}
