/*
 * Binds the store-inquiry screen to an InquiryStoreViewModel so that four views send their clicks
 * to the view model, and manages two included bindings, a toolbar and a no-permission layout. The
 * constructor maps the view tree into 16 slots, stores the views through the parent constructor
 * and calls invalidateAll, which also invalidates both includes. Changes to the view model, the
 * toolbar and the no-permission layout each set their own bit in mDirtyFlags. executeBindings
 * clears the bits, rebinds the click listener only for the view-model or invalidate-all bit, and
 * then runs each include's pending bindings. Pending-binding checks and the lifecycle owner are
 * forwarded to both includes.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.inquiry.InquiryStoreViewModel;

public class ActivityInquiryStoreBindingImpl extends ActivityInquiryStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included in the root (slot 0) with its binding at slot 6. The
        // no-permission layout is included in the frame at slot 1 with its binding at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {R.layout.layout_no_permission});
        // Slots 8 to 15 are views found by id. Slots 2 to 5 and the two containers at 0 and 1 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_inquiry, 8);
        sViewsWithIds.put(R.id.et_search_store, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_filter, 13);
        sViewsWithIds.put(R.id.srl_refresh, 14);
        sViewsWithIds.put(R.id.rv_store, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    private InquiryStoreViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityInquiryStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 for the toolbar, 1 for the view model and 2 for the
        // no-permission layout. Each field is filled by array slot, not by its name: titleText is
        // the tv_filter view (slot 13), subtitleText is tv_location (11), emptyText is tv_type
        // (12) and sortLayout is ll_inquiry (8).
        super(bindingComponent, root, 3
            , (EditText) bindings[9]
            , (ToolbarBinding) bindings[6]
            , (FrameLayout) bindings[4]
            , (LayoutNoPermissionBinding) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.frameLayout2.setTag(null);
        this.frameLayout3.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, above the three local-field bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated so that all of their views rebind on the next pass as
        // well.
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
        // This binding is checked first, then each include; any one of them with dirty bits means
        // a rebind is pending.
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
            // Only id 16 is handled; any other id returns false.
            if (16 == variableId) {
                setViewModel((InquiryStoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InquiryStoreViewModel ViewModel) {
        // Registered as local field 1 to match case 1 in onFieldChange; passing null drops the
        // registration.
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
        // Both includes get the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field goes to its own handler, which sets that field's bit only for field id
        // 0: 0x1 for the toolbar, 0x2 for the view model and 0x4 for the no-permission layout.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((InquiryStoreViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InquiryStoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryStoreViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        InquiryStoreViewModel viewModelVar = mViewModel;
        // 0xa is 0x2 | 0x8, the view-model and invalidate-all bits. For example, a no-permission
        // change alone (0x4) gives 0x4 & 0xa = 0, so the four listeners are left as they were.
        long viewModelDirtyFlags = dirtyFlags & 0xaL;

        if (viewModelDirtyFlags != 0 && viewModelVar != null) {
            // reuse the cached click listener, creating it on first use
            InquiryStoreViewModelClickListener listener = mViewModelOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new InquiryStoreViewModelClickListener();
                mViewModelOnClickAndroidViewViewOnClickListener = listener;
            }
            // Points the cached listener at the current view model and takes it back as the value
            // to install.
            viewModelOnClickAndroidViewViewOnClickListener = listener.setValue(viewModelVar);
        }
        // All four views get the same listener instance, and the view model's onClick receives the
        // clicked view to tell them apart; a null view model removes the listener from all four.
        if (viewModelDirtyFlags != 0) {
            this.frameLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frameLayout2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.frameLayout3.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.textView2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The includes run after this binding's own work on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutNoPermission
    flag mapping end*/

    public static class InquiryStoreViewModelClickListener implements View.OnClickListener{
        private InquiryStoreViewModel value;
        public InquiryStoreViewModelClickListener setValue(InquiryStoreViewModel value) {
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to the view model with the clicked view. The listener is attached only
            // once setValue has received a non-null view model.
            this.value.onClick(arg0); 
        }
    }
}
