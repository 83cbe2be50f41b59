/*
 * Binds the version information page to VersionViewModel: the version name text follows the view
 * model's observable versionName, and three rows get the view model's onClick as their click
 * listener. Dirty bits record what changed, as the flag mapping lists. setViewModel sets bit 0, a
 * versionName change arrives through onFieldChange as bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and updates only what depends on them.
 * It then runs the two included bindings, which are also invalidated, checked and given the
 * lifecycle owner together with this one.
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
 * Binding of layout/activity_version_info.xml: the root is tagged layout/activity_version_info_0,
 * the bound views binding_N.
 */
public class ActivityVersionInfoBindingImpl extends ActivityVersionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar included in the root (slot 0) lands in slot 1; the no-permission layout
        // included in the frame at slot 2 lands in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2,
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {com.nordaria.pukangbao.R.layout.layout_no_permission});
        // Slots 4 to 6 are found by id; the root, the frame and slots 7 to 10 come from layout
        // tags, eleven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.app_version_text, 5);
        sViewsWithIds.put(R.id.check_update_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityVersionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 watches versionName, re-pointed on each pass in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Queues the first pass; here the all-ones start value of the flags is replaced by bit 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, which both masks in executeBindings include, so a full invalidate
                // refreshes the text and the listeners.
                mDirtyFlags = 0x4L;
        }
        layoutNoPermission.invalidateAll();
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
        // The includes keep their own flags, so work pending in either counts as pending here.
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id is refused with false.
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.setting.VersionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.setting.VersionViewModel viewModel) {
        // The view model itself is not observed; only its versionName field is, once
        // executeBindings registers it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change notice (BR._all) from field 0 is handled, as bit 1; other
        // property ids are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.setting.VersionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelVersionNameGet = null;
        // Mask 0x7 covers all three bits: a new view model, a new version name or a full
        // invalidate each reset the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelVersionName = viewModel.versionName;
            }
            // Re-points local field 0 at the current versionName field, so changes of a newly set
            // view model's field, not the old one's, reach onFieldChange.
            updateRegistration(0, viewModelVersionName);
            if (viewModelVersionName != null) {
                viewModelVersionNameGet = viewModelVersionName.get();
            }
            // With no view model or no field the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVersionNameGet);
        }
        // Mask 0x5 leaves out bit 1. Example: flags 0x2 give 0x2 & 0x7 = 2, so the text updates,
        // and 0x2 & 0x5 = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves all three rows; with no view model all three are cleared.
            View.OnClickListener listener = viewModel == null ? null : viewModel::onClick;
            this.mboundView7.setOnClickListener(listener);
            this.mboundView8.setOnClickListener(listener);
            this.mboundView9.setOnClickListener(listener);
        }
        // The includes run after this layout's own updates, in the same pass.
        executeBindingsOn(layoutNoPermission);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.versionName
        flag 2 (0x4L): null
    flag mapping end*/
}
