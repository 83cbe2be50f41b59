/*
 * Binds the mall layout's web view to the view model's jyUrl observable and keeps three included
 * layouts in step. Observed objects report into onFieldChange, which sets one dirty bit per slot.
 * executeBindings reloads the page only when the model, the URL field or a full invalidation is
 * dirty, and then flushes the action bar, no-data and no-permission bindings in that order.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into all three included
 * bindings as well as this one.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.base.R;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are split between two hosts. The root, slot 0, includes the action bar
        // at slot 3. The FrameLayout in slot 1 includes the no-data layout at 4 and the
        // no-permission layout at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cm_actionbar_web"},
            new int[] {3},
            new int[] {R.layout.cm_actionbar_web});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_permission"},
            new int[] {4, 5},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        // The indicator has only an id, so it gets slot 6.
        sViewsWithIds.put(R.id.indicator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds seven slots: 0 the root LinearLayout, 1 the FrameLayout, 2 the web view,
        // 3 to 5 the included bindings, and 6 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed fields: the view model (0), no-permission (1),
        // no-data (2), jyUrl (3) and the action bar (4).
        super(bindingComponent, root, 5
            , (com.coolindicator.sdk.CoolIndicator) bindings[6]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[5]
            , (com.nordaria.pukangbao.databinding.CmActionbarWebBinding) bindings[3]
            , (com.nordaria.pukangbao.databinding.LayoutNoDataBinding) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout stays private because it only hosts two includes and carries no
        // expression of its own.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the invalidate-all bit, and it lies inside the 0x29 mask. The
                // three included bindings are invalidated separately because they keep their own
                // flags.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        noDataLayout.invalidateAll();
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
        // Reports pending work if any of the included bindings still has some, even when this
        // binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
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
        // Only variable id 16 is accepted. Other ids return false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.mall.MallFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.mall.MallFragmentViewModel ViewModel) {
        // Swaps the slot-0 observation to the new model, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to every included binding, so their lifecycle-aware
        // expressions follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the flag bits: slot n sets bit 1 << n. For example, slot 4, the
        // action bar, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.mall.MallFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermissionLayout((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeNoDataLayout((com.nordaria.pukangbao.databinding.LayoutNoDataBinding) object, fieldId);
            case 3 :
                return onChangeViewModelJyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActionBar((com.nordaria.pukangbao.databinding.CmActionbarWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.mall.MallFragmentViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.nordaria.pukangbao.databinding.LayoutNoDataBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJyUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelJyUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.nordaria.pukangbao.databinding.CmActionbarWebBinding object, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so updates that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJyUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJyUrl = null;
        com.nordaria.pukangbao.mall.MallFragmentViewModel viewModel = this.viewModel;

        // The mask 0x29 is 0x1 | 0x8 | 0x20: the model, jyUrl and invalidate-all. A change in an
        // included layout sets 0x2, 0x4 or 0x10, all outside the mask, so it does not reload the
        // page.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.jyUrl
                    viewModelJyUrl = viewModel.jyUrl;
                }
                // Re-registers slot 3 on the current jyUrl field. A null model passes null, which
                // stops observing the old field.
                updateRegistration(3, viewModelJyUrl);


                if (viewModelJyUrl != null) {
                    // read viewModel.jyUrl.get()
                    viewModelJyUrlGet = viewModelJyUrl.get();
                }
        }
        // Uses the same mask as the read above, so the page is loaded exactly when the URL value
        // was just re-read.
        if ((dirtyFlags & 0x29L) != 0) {

            // Calls the view model class's static loadUrl with the web view and the URL. The URL
            // is null when the model or the field is missing.
            com.nordaria.pukangbao.mall.MallFragmentViewModel.loadUrl(this.webView, viewModelJyUrlGet);
        }
        // The included bindings are flushed after the page load, in the order action bar, no-data,
        // no-permission.
        executeBindingsOn(actionBar);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(noPermissionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): noPermissionLayout
        flag 2 (0x4L): noDataLayout
        flag 3 (0x8L): viewModel.jyUrl
        flag 4 (0x10L): actionBar
        flag 5 (0x20L): null
    flag mapping end*/
}
