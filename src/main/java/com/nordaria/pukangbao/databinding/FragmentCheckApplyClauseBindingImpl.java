/*
 * Binds a clause-check screen to its view model. It shows or hides the content area and an image
 * from two observable booleans, fills three text views from an observable clause record, and wires
 * the agree button to the view model's click handler. Each observer callback or setter ORs its own
 * bit into mDirtyFlags, and a rebind follows. executeBindings then takes and clears the flags
 * under the lock and recomputes only the bindings whose mask overlaps them. The two included
 * layouts, toolbar and no-permission, are invalidated, checked for pending work and executed
 * alongside this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;

public class FragmentCheckApplyClauseBindingImpl extends FragmentCheckApplyClauseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the bindings array that mapBindings fills: the root, the frame, six
        // bound views, two includes and one view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included inside slot 0, the root RelativeLayout, and its binding
        // lands in slot 8.
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {8},
                new int[] {R.layout.toolbar});
        // The no-permission layout sits inside slot 1, the FrameLayout, and its binding lands in
        // slot 9.
        sIncludes.setIncludes(1, 
                new String[] {"layout_no_permission"},
                new int[] {9},
                new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_no_data_reason has no binding expression, so it is located by id and stored in slot
        // 10.
        sViewsWithIds.put(R.id.tv_no_data_reason, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    private com.nordaria.pukangbao.databinding.FragmentCheckApplyClauseBindingImpl.ClauseClickListener mClickListener;

    public FragmentCheckApplyClauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and include bindings by
        // slot, which the private constructor then hands to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckApplyClauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5 as routed in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.buttonAgree.setTag(null);
        this.imageClause.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.layoutContent.setTag(null);
        this.textClauseTitle.setTag(null);
        this.textClauseContent.setTag(null);
        this.textClauseDate.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        // Runs last, so every bound view is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask in executeBindings, so the next pass recomputes
                // every expression. This also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        includeToolbar.invalidateAll();
        includeNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            // Any other id leaves the state unchanged and returns false.
            setViewModel((com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel ViewModel) {
        // Registers the view model as observable local field 2, dropping the observer on any
        // previous one, so onChangeViewModel fires on its whole-object changes.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in all four masks, so a new view model refreshes every expression on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 16, the viewModel, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a change in slot n sets flag 1
        // << n. For example, clauseInfo in slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestFinish((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowNoData((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeLayoutNoPermission((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 5 :
                return onChangeClauseInfo((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.FastRecordClauseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestFinish(androidx.databinding.ObservableField<Boolean> ViewModelIsRequestFinish, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends on set. Any other
        // property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNoData(androidx.databinding.ObservableField<Boolean> ViewModelShowNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClauseInfo(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.FastRecordClauseInfo> ViewModelClauseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive while views update then
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRequestFinishVisibility = 0;
        java.lang.String viewModelClauseInfoFileText3 = null;
        com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelClauseInfoFileText2 = null;
        int viewModelShowNoDataVisibility = 0;
        com.nordaria.pukangbao.databinding.FragmentCheckApplyClauseBindingImpl.ClauseClickListener viewModelClickListener = null;
        java.lang.String viewModelClauseInfoFileText1 = null;

        // 0x67 is the union of the four masks below: 0x45 for isRequestFinish, 0x46 for
        // showNoData, 0x44 for the click listener and 0x64 for clauseInfo. Each mask also holds
        // 0x4 (view model) and 0x40 (invalidate all).
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelRequestFinish = null;
                if (viewModel != null) {
                    // read viewModel.isRequestFinish
                    viewModelRequestFinish = viewModel.isRequestFinish;
                }
                // Registering on every pass moves the observer to whichever isRequestFinish field
                // the current view model holds, or drops it when the view model is null.
                updateRegistration(0, viewModelRequestFinish);

                // read viewModel.isRequestFinish.get()
                boolean viewModelRequestFinishGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestFinish != null ? viewModelRequestFinish.get() : null);
                if(viewModelRequestFinishGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.isRequestFinish.get() ? View.GONE : View.VISIBLE
                viewModelRequestFinishVisibility = ((viewModelRequestFinishGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x46L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNoData = null;
                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.showNoData;
                }
                updateRegistration(1, viewModelShowNoData);

                // read viewModel.showNoData.get()
                boolean viewModelShowNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoData != null ? viewModelShowNoData.get() : null);
                if(viewModelShowNoDataGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.showNoData.get() ? View.VISIBLE : View.GONE
                viewModelShowNoDataVisibility = ((viewModelShowNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelClickListener = (((mClickListener == null) ? (mClickListener = new ClauseClickListener()) : mClickListener).setValue(viewModel));
                }
            }
            // Example: if only clauseInfo changed, flags are 0x20. 0x20 & 0x64 is non-zero, so the
            // texts update, while 0x45, 0x46 and 0x44 give zero and the visibilities and listener
            // are left alone.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<com.nordaria.pukangbao.model.FastRecordClauseInfo> viewModelClauseInfo = null;
                com.nordaria.pukangbao.model.FastRecordClauseInfo viewModelClauseInfoGet = null;
                if (viewModel != null) {
                    // read viewModel.clauseInfo
                    viewModelClauseInfo = viewModel.clauseInfo;
                }
                updateRegistration(5, viewModelClauseInfo);

                if (viewModelClauseInfo != null) {
                    // read viewModel.clauseInfo.get()
                    viewModelClauseInfoGet = viewModelClauseInfo.get();
                }

                // With no view model, field or record, all three strings stay null and the text
                // views receive null.
                if (viewModelClauseInfoGet != null) {
                    // read viewModel.clauseInfo.get().fileText3
                    viewModelClauseInfoFileText3 = viewModelClauseInfoGet.getFileText3();
                    // read viewModel.clauseInfo.get().fileText2
                    viewModelClauseInfoFileText2 = viewModelClauseInfoGet.getFileText2();
                    // read viewModel.clauseInfo.get().fileText1
                    viewModelClauseInfoFileText1 = viewModelClauseInfoGet.getFileText1();
                }
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its
        // source changed.
        if ((dirtyFlags & 0x44L) != 0) {
            this.buttonAgree.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.imageClause.setVisibility(viewModelShowNoDataVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.layoutContent.setVisibility(viewModelRequestFinishVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The mapping is not in order: the title shows fileText1, the content fileText3 and
            // the date fileText2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClauseTitle, viewModelClauseInfoFileText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClauseContent, viewModelClauseInfoFileText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClauseDate, viewModelClauseInfoFileText2);
        }
        // The included bindings run their own pending work after this binding's views are set.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeNoPermission);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so the included bindings use the same lifecycle as this one.
        includeToolbar.setLifecycleOwner(owner);
        includeNoPermission.setLifecycleOwner(owner);
    }

    /**
     * Wraps the view model so the click target can change on each rebind without creating a new
     * listener.
     */
    public static class ClauseClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel value;
        public ClauseClickListener setValue(com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the button's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequestFinish
        flag 1 (0x2L): viewModel.showNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): layoutNoPermission
        flag 5 (0x20L): viewModel.clauseInfo
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isRequestFinish.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isRequestFinish.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showNoData.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showNoData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
