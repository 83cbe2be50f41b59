/*
 * Concrete binding for the order detail layout. The constructor maps fourteen slots, gives slots 1
 * to 13 to the base in its parameter order, keeps slot 0 as the root, and schedules a bind. With
 * no variables and no observed fields, executeBindings only clears the dirty flags: setVariable
 * rejects every id, and the views keep whatever the screen's code sets on them.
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
 * Binding of layout/activity_health_order_detail.xml: the root is tagged layout/activity_health_order_detail_0,
 * the bound views binding_N.
 */
public class ActivityHealthOrderDetailBindingImpl extends ActivityHealthOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here differ from the base's alphabetical parameter order. Example: slot
        // 3, the amount view, is passed first in the constructor, and slot 1, the status view,
        // tenth.
        sViewsWithIds.put(R.id.health_order_detail_status_tv, 1);
        sViewsWithIds.put(R.id.health_order_detail_status_tip_tv, 2);
        sViewsWithIds.put(R.id.health_order_detail_amt_tv, 3);
        sViewsWithIds.put(R.id.health_order_detail_pkamt_tv, 4);
        sViewsWithIds.put(R.id.health_order_detail_wxamt_tv, 5);
        sViewsWithIds.put(R.id.health_order_detail_service_type_tv, 6);
        sViewsWithIds.put(R.id.health_order_detail_username_ll, 7);
        sViewsWithIds.put(R.id.health_order_detail_username_tv, 8);
        sViewsWithIds.put(R.id.health_order_detail_number_tv, 9);
        sViewsWithIds.put(R.id.health_order_detail_payment_tv, 10);
        sViewsWithIds.put(R.id.health_order_detail_create_time_tv, 11);
        sViewsWithIds.put(R.id.health_order_detail_operate_tv, 12);
        sViewsWithIds.put(R.id.health_order_detail_service_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealthOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-entry array: one root slot plus the thirteen ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHealthOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so a full invalidation sets just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are still read and cleared so that hasPendingBindings turns false after a
            // pass, even though no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
