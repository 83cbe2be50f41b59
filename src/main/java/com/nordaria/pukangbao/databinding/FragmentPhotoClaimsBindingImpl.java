/*
 * Binds the photo-claims screen. The only bound value is the submit button's click listener, which
 * forwards taps to the view model's onClick, and the included toolbar is rebound after it.
 * setViewModel and a whole-model change set bit 0x1, and invalidateAll sets 0x4. executeBindings
 * installs the listener when either bit is present, then runs the toolbar binding.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class FragmentPhotoClaimsBindingImpl extends FragmentPhotoClaimsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The toolbar is included inside the LinearLayout at index 1 and binds at index
        // 3; the refresh layout and recycler view found by id take 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private PhotoClaimsClickListener mViewModelClickAndroidViewViewClick;

    public FragmentPhotoClaimsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoClaimsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x4, a bit inside mask 0x5, so the next pass
                // reinstalls the listener.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id is ignored and returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel viewModel) {
        // Here the model is watched under local field 0, and the toolbar under 1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole model, sets bit 0x1. Other property ids request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside mask 0x5, so a toolbar change only leads to
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so later changes set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoClaimsClickListener viewModelClickAndroidViewViewClick = null;
        com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel viewModel = mViewModel;

        // Mask 0x5 is viewModel or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {




                // One PhotoClaimsClickListener is created on first need and repointed at the
                // current model. A null model leaves the local null, which clears the button's
                // listener.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelClickAndroidViewViewClick = (((mViewModelClickAndroidViewViewClick == null) ? (mViewModelClickAndroidViewViewClick = new PhotoClaimsClickListener()) : mViewModelClickAndroidViewViewClick).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitButton.setOnClickListener(viewModelClickAndroidViewViewClick);
        }
        // The toolbar runs on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class PhotoClaimsClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel value;
        public PhotoClaimsClickListener setValue(com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed; otherwise it returns
            // itself for use in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is set whenever this listener is attached, because executeBindings only calls
            // setValue with a non-null model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
