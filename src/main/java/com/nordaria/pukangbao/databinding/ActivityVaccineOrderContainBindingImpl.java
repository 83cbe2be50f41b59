/*
 * Binds the vaccine order container screen, which hosts two included layouts: a toolbar inside a
 * LinearLayout and a no-permission layout inside a FrameLayout, both under a CoordinatorLayout
 * root. It binds no expressions itself; it maps nine slots into fields and passes every lifecycle
 * owner, invalidation, pending check and binding pass on to both includes. Dirty bits are 0x1 for
 * the view model in slot 0, 0x2 for the no-permission layout in slot 1, 0x4 for the toolbar in
 * slot 2 and 0x8 for full invalidation.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityVaccineOrderContainBindingImpl extends ActivityVaccineOrderContainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the two containers at 1 and 2, the includes at 3 and 4 and
        // the views found by id at 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the parent view: the toolbar include sits inside the
        // view in slot 1 and itself takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The no-permission include sits inside the view in slot 2 and takes slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vaccine_order_contain_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.ll_vaccine_order_contain, 6);
        sViewsWithIds.put(R.id.vaccine_order_contain_tab_layout, 7);
        sViewsWithIds.put(R.id.vaccine_order_contain_viewpager, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ActivityVaccineOrderContainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the nine slots given to IncludedLayouts, because the constructor reads index
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineOrderContainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observation slots in onFieldChange. The arguments follow the
        // base constructor's order, so bindings[4] comes first as the no-permission binding and
        // bindings[3] comes fifth as the toolbar.
        super(bindingComponent, root, 3
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The three container views are held only in this class, each with its layout tag cleared.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits; both includes keep their own flags and are
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in either include also counts, because executeBindings runs both.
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
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 for the view model, 1 for the no-permission layout and 2 for the
        // toolbar; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermissionLayout((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the bits, so they are cleared, and then each include runs its
            // pending bindings, toolbar first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): noPermissionLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
