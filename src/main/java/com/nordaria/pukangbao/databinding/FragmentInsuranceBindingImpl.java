/*
 * Binds an InsuranceViewModel to the insurance layout. The constructor maps twelve view slots,
 * setViewModel stores and observes the view model, and executeBindings installs one click listener
 * that forwards taps on the call, chat, more and close views to the view model's onClick.
 * mDirtyFlags uses three bits, which executeBindings takes and clears under a lock; only the
 * view-model bit and the full-refresh bit touch this layout's views. The included no-permission
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound together
 * with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.InsuranceViewModel;

public class FragmentInsuranceBindingImpl extends FragmentInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The FrameLayout in slot 2 includes the no-permission layout into
        // slot 6, and the title, refresh layout, content container, banner and list are found by
        // id into slots 7 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {6},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_insurance_title, 7);
        sViewsWithIds.put(R.id.srl_insurance, 8);
        sViewsWithIds.put(R.id.fragment_insurance_content_ll, 9);
        sViewsWithIds.put(R.id.fragment_insurance_banner, 10);
        sViewsWithIds.put(R.id.fragment_insurance_fun_rv, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    // variables
    @Nullable
    private InsuranceClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots match onFieldChange: 0 the no-permission binding, 1 the view
        // model. Slots 3, 4, 1 and 5 become callIcon, chatIcon, moreText and closeIcon, the four
        // views that get the click listener.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.callIcon.setTag(null);
        this.chatIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moreText.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // invalidateAll here makes the first pass set or clear the click listeners before any view
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside mask 0x6, so all four listeners are
                // recomputed.
                mDirtyFlags = 0x4L;
        }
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
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 goes to setViewModel; any other id is rejected with false.
        if (16 == variableId) {
            setViewModel((InsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsuranceViewModel ViewModel) {
        // updateRegistration moves the slot-1 observer to the new view model, or drops it for
        // null, so later changes on the model reach onChangeViewModel and set bit 0x2 again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNoPermissionLayout((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.InsuranceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 lies outside mask 0x6, so a no-permission change leaves
        // this layout's listeners as they are and only leads to
        // executeBindingsOn(noPermissionLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.InsuranceViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; it sets the same bit as setViewModel, so the listener is rebuilt.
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
            // Copying and zeroing the flags together under the lock lets changes made during the
            // pass set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.insure.InsuranceViewModel viewModel = mViewModel;
        InsuranceClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Worked example: setViewModel with a non-null model leaves dirtyFlags at 0x2. 0x2 & 0x6
        // is nonzero, so the kept listener is pointed at the model and set on all four views; with
        // a null model the local stays null and the four views lose their listener.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick(android.view.View)
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAndroidViewViewOnClickListener = new InsuranceClickListener();
                        }
                        // The listener object is created once and retargeted on later passes
                        // rather than replaced.
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.callIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.chatIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.moreText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The included binding runs its own pending work after this layout's listeners are set.
        executeBindingsOn(noPermissionLayout);
    }
    // Listener Stub Implementations
    public static class InsuranceClickListener implements android.view.View.OnClickListener{
        private InsuranceViewModel value;
        public InsuranceClickListener setValue(InsuranceViewModel value) {
            this.value = value;
            // A null value yields null, so the views are cleared rather than given a listener with
            // no target.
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
        flag 0 (0x1L): noPermissionLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
