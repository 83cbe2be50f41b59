/*
 * Concrete binding for the green passage layout. The constructor maps the inflated tree into six
 * slots, gives the includes and views to the base, clears their tags and schedules a first bind.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, attaches or removes the call button's click handler,
 * and then runs pending bindings on both included layouts.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.jylt.GreenPassageViewModel;

public class ActivityGreenPassageBindingImpl extends ActivityGreenPassageBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots: 0 root, 1 toolbar include, 2 content (the no-permission include 5 is in it),
        // 3 the open service, 4 its call button
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, new String[] {"layout_no_permission"}, new int[] {5},
                new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is filled by id lookup; slots 0, 2 and 4, whose tags the constructor clears, are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.open_layout, 3);
    }
    @NonNull
    private final View mboundView0;
    @NonNull
    private final View callButton;
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full invalidation. Starting at -1 marks every
     * bit dirty, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGreenPassageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array indexed by slot; the private constructor casts each
        // entry to the type its field declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGreenPassageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (View) bindings[2], (View) bindings[3],
                (LayoutNoPermissionBinding) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        // Tags have served to locate these views and are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.callButton = (View) bindings[4];
        this.callButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind: the flags become 0x2, which passes the 0x3 test, so the call
        // button's listener is set even before any view model exists (to null in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 alone already passes the 0x3 test
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        permissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own dirty bits, pending work in either include still counts as pending for this
        // binding.
        return toolbarLayout.hasPendingBindings() || permissionLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not applied, and a value of another type fails the cast.
        if (BR.vm == variableId) {
            setViewModel((GreenPassageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GreenPassageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        permissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so nothing is observed and no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a setViewModel racing with
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GreenPassageViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel(vm) the flags are 0x1, so the button gets a reference
            // that calls vm.onClick; with a null view model the listener is removed.
            this.callButton.setOnClickListener(viewModel != null ? viewModel::onClick : null);
        }
        // Includes are bound after this binding's own views, and they run even when none of this
        // binding's bits were set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(permissionLayout);
    }
}
