/*
 * Binds the appointment screen's layout to its views. The static tables tell the library's
 * mapBindings where each view and included layout goes in a six-slot array, and the constructors
 * take typed references out of that array. The rest keeps the two included bindings, toolbar and
 * no-permission layout, in step with this one. Pending work is held as dirty bits in mDirtyFlags:
 * invalidateAll and the field-change handlers set them under the object's lock, and
 * executeBindings clears them. This layout binds no expression of its own, so a rebind only runs
 * the included bindings' pending work.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

public class ActivityMyAppointmentBindingImpl extends ActivityMyAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 frame container, 2 toolbar include, 3 no-permission
        // include, 4 tabs, 5 view pager. The private constructor casts by these same indexes, so
        // both must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits inside the slot-0 view and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The no-permission include sits inside the slot-1 frame container and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {com.nordaria.pukangbao.R.layout.layout_no_permission});
        // The tabs and pager are found by id rather than by a binding tag, and they land in slots
        // 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_app_tabs, 4);
        sViewsWithIds.put(R.id.my_app_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ActivityMyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the binding tags only to find these views, so they are cleared once
        // the references are held.
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included bindings run at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no variable of its own and means "rebind all". It keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because executeBindings runs only the
        // work they already have pending.
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first under the lock; after that, pending work in
        // either included binding also counts.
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
        // Only id 16 is accepted. Every other id returns false, so the caller knows the value was
        // not applied here.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.appointment.MyAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.appointment.MyAppointmentViewModel ViewModel) {
    }

    /**
     * Passing the owner down lets anything lifecycle-aware inside the included layouts follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under: 0, 1 and 2 map to bits
        // 0x1, 0x2 and 0x4, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.appointment.MyAppointmentViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.appointment.MyAppointmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true, and true makes the
        // library schedule a rebind. A change that names one property returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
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
            // Bits are cleared before the included work runs, so a change arriving during the pass
            // sets them again and brings another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, toolbar first, as part
        // of this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): layoutNoPermission
        flag 3 (0x8L): null
    flag mapping end*/
}
