/*
 * Binds the hospital-appointment list layout the same way as the appointment screen. mapBindings
 * fills a six-slot array, the constructors cast its slots into the base class's fields, and dirty
 * bits record pending work until executeBindings clears them. Here the id-only views are a
 * swipe-refresh layout and a recycler. The observable local ids are numbered no-permission 0, view
 * model 1, toolbar 2, and the bit for each handler follows that order. No expression of its own is
 * bound, so each pass only runs the two included bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

public class ActivityMyHospitalAppointmentBindingImpl extends ActivityMyHospitalAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 root LinearLayout, 1 frame container, 2 toolbar, 3 no-permission layout, 4
        // swipe-refresh, 5 recycler. The super call takes the recycler before the swipe layout, so
        // it reads bindings[5] before bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include is found inside the slot-0 root and stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The no-permission include is found inside the slot-1 frame container and stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {com.nordaria.pukangbao.R.layout.layout_no_permission});
        // Views reached only by id: the swipe-refresh layout goes to slot 4 and the recycler to
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ActivityMyHospitalAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 here must match the size given to IncludedLayouts and every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyHospitalAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only while mapBindings located these views.
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // Registers this binding on the root so code holding only the view can find it.
        setRootTag(root);
        // Leaves the binding dirty at creation, so the first frame runs both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit 0x8 is set, replacing any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x8L;
        }
        // Both includes must be dirtied too, since this binding's pass only forwards to their
        // existing pending work.
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any bit set or either include still has work; the lock covers
        // only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Id 16 goes to setViewModel; any other id is reported back as not handled.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.MyHospitalAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.MyHospitalAppointmentViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change on the object registered as id 2 calls onChangeToolbar,
        // which sets 0x4 and returns true; an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoPermission((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.order.MyHospitalAppointmentViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        // Only BR._all counts as a change worth rebinding; it sets bit 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.order.MyHospitalAppointmentViewModel ViewModel, int fieldId) {
        // A whole-object change on id 1 sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A whole-object change on id 2 sets 0x4.
        if (fieldId == BR._all) {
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
            // All bits are cleared whichever ones were set, since every set bit leads to the same
            // two forwarding calls.
            mDirtyFlags = 0;
        }
        // The toolbar's work runs before the no-permission layout's within the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoPermission
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
