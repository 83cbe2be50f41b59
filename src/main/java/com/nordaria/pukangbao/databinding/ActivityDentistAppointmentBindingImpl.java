/*
 * Binds the dentist-appointment screen: eleven slots are resolved once, two frames receive the
 * model's click handler, and two TextViews show the model's brand and district names. setModel
 * registers the model as observed local field 3. executeBindings registers whichever
 * ObservableFields the current model holds as fields 0 and 1, so replacing the model or changing
 * either field sets a bit in one lock-guarded mask. Each pass snapshots and clears that mask,
 * recomputes only the values whose bits are set, writes them to the views, and then runs the
 * included toolbar and no-permission bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityDentistAppointmentBindingImpl extends ActivityDentistAppointmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the toolbar include in slot 6, and slot 1, a
        // FrameLayout, holds the no-permission include in slot 7. The frames and labels take slots
        // 2 to 5, and the id-found views take slots 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_filter becomes contentLayout, srl_refresh becomes swipeRefreshLayout and rv_store
        // becomes recyclerView.
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.srl_refresh, 9);
        sViewsWithIds.put(R.id.rv_store, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private ViewModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    public ActivityDentistAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDentistAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids (0 to 4) back the observed sources listed in onFieldChange.
        // Arguments follow the superclass order, so the slots appear out of sequence.
        super(bindingComponent, root, 5
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[6]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags drops the markers used to find these views during mapping.
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.brandText.setTag(null);
        this.districtText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // the next pass rebinds every view.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (16 == variableId) {
            setModel((com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel Model) {
        // Registering under id 3 moves observation from any earlier model to this one; a null
        // model just drops the old registration.
        updateRegistration(3, Model);
        this.model = Model;
        synchronized(this) {
            // Sets the model bit so the next pass rebuilds the click listener and both names;
            // notifyPropertyChanged(16) then tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the model's district and brand fields, 2 is the toolbar, 3 the model
        // itself and 4 the no-permission layout. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDistrictName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeModel((com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel) object, fieldId);
            case 4 :
                return onChangeNoPermissionLayout((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandName(androidx.databinding.ObservableField<java.lang.String> ModelBrandName, int fieldId) {
        // Only field id 0 counts. A brand change sets 0x2, which executeBindings turns into a
        // brandText update and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDistrictName(androidx.databinding.ObservableField<java.lang.String> ModelDistrictName, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel model = this.model;
        java.lang.String modelBrandNameGet = null;
        ViewModelClickListener modelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String modelDistrictNameGet = null;

        // 0x2b covers the two name bits, the model bit and full refresh. The toolbar (0x4) and
        // no-permission (0x10) bits skip every read here and only reach the children below.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x28 means the model bit or full refresh. With a null model the listener stays null,
            // so both frames lose their click handler.
            if ((dirtyFlags & 0x28L) != 0 && model != null) {
                // read model::onClick
                modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
            }
            // Example: a district change gives flags 0x1. 0x1 & 0x29 is non-zero, while 0x1 & 0x28
            // and 0x1 & 0x2a are zero, so only districtText is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelDistrictName = null;
                if (model != null) {
                    // read model.districtName
                    modelDistrictName = model.districtName;
                }
                // Re-registering on each such pass follows a swapped model to its new field; a
                // null field removes the old observer and leaves the text null.
                updateRegistration(0, modelDistrictName);
                if (modelDistrictName != null) {
                    // read model.districtName.get()
                    modelDistrictNameGet = modelDistrictName.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBrandName = null;
                if (model != null) {
                    // read model.brandName
                    modelBrandName = model.brandName;
                }
                // The brand field is re-registered the same way under id 1.
                updateRegistration(1, modelBrandName);
                if (modelBrandName != null) {
                    // read model.brandName.get()
                    modelBrandNameGet = modelBrandName.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both frames share one listener instance.
            this.firstFrame.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.secondFrame.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, modelBrandNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, modelDistrictNameGet);
        }
        // Included bindings run after this layout's own views, on every pass, whatever bits were
        // set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click and its view to the model captured by setValue.
            this.value.onClick(arg0);
        }
        public ViewModelClickListener setValue(com.nordaria.pukangbao.home.function.dentist.DentistAppointmentViewModel value) { 
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.districtName
        flag 1 (0x2L): model.brandName
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): model
        flag 4 (0x10L): noPermissionLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
