/*
 * Builds the gene order detail binding from the inflated root. mapBindings fills 23 slots: slot 0
 * is the root, slot 1 the included toolbar binding and slots 2 to 22 the id-mapped views, and the
 * constructor hands them to the superclass. Two dirty bits track a new view model (0x1) and a full
 * invalidation (0x2). executeBindings snapshots them and, if either is set, points the order
 * button's click at the view model's btOnClick, then runs the toolbar's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the toolbar so parent
 * and child stay in step.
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
 * Binding of layout/activity_gene_order_details.xml: the root is tagged layout/activity_gene_order_details_0,
 * the bound views binding_N.
 */
public class ActivityGeneOrderDetailsBindingImpl extends ActivityGeneOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 slots; setIncludes(0, ...) records that the toolbar layout sits directly
        // in the root and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in; the constructor reads slot 22 for btOrder,
        // slot 20 for callService and so on, so renumbering here means changing those casts too.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.countdown_layout, 3);
        sViewsWithIds.put(R.id.countdown_thirty_minute, 4);
        sViewsWithIds.put(R.id.countdown_twenty_four_hour, 5);
        sViewsWithIds.put(R.id.tv_order_status, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_phone, 9);
        sViewsWithIds.put(R.id.tv_user_address, 10);
        sViewsWithIds.put(R.id.product_top_line, 11);
        sViewsWithIds.put(R.id.product_title_layout, 12);
        sViewsWithIds.put(R.id.product_content_layout, 13);
        sViewsWithIds.put(R.id.product_bottom_line, 14);
        sViewsWithIds.put(R.id.iv_product, 15);
        sViewsWithIds.put(R.id.tv_product_name, 16);
        sViewsWithIds.put(R.id.tv_product_info, 17);
        sViewsWithIds.put(R.id.tv_product_remark, 18);
        sViewsWithIds.put(R.id.tv_total_amount, 19);
        sViewsWithIds.put(R.id.call_service, 20);
        sViewsWithIds.put(R.id.tv_cancel_order, 21);
        sViewsWithIds.put(R.id.bt_order, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGeneOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the largest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGeneOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.iwgang.countdownview.CountdownView) bindings[4]
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root layout; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass finds the button and toolbar in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever the field initializer set with 0x2 alone; executeBindings
                // treats 0x2 and the view-model bit 0x1 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar too, so a full refresh also re-runs its bindings when
        // executeBindingsOn reaches it.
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
        // The toolbar's pending work counts as this binding's, since it is executed from within
        // this binding's pass.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm is rejected with false.
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.GeneOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.GeneOrderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full refresh is kept; notifyPropertyChanged then tells
            // this binding's observers that the vm property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so anything the toolbar observes follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered to report changes, so there is
        // nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a setViewModel during the pass then sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.order.GeneOrderDetailsViewModel viewModel = mViewModel;
        // Example: after setViewModel(vm) alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is replaced; with a null view model the button gets a null listener and
        // clicks do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The method reference is bound to the view model object current at this pass, so a
            // later setViewModel needs another pass to take effect.
            View.OnClickListener listener = viewModel == null ? null : viewModel::btOnClick;
            this.btOrder.setOnClickListener(listener);
        }
        // Runs after this binding's own work, within the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
