/*
 * Binds the change-password screen to a RevisePswViewModel through one expression: the revise
 * button's click listener, which forwards to the model's onRevise. The constructor maps a
 * nine-slot view array and starts with invalidateAll. setViewModel, and change callbacks on the
 * model or either include, set bits in mDirtyFlags. executeBindings swaps those bits out, rewires
 * the listener when the model or invalidateAll bit is set, and then runs the toolbar and
 * no-permission bindings. invalidateAll, hasPendingBindings and setLifecycleOwner cascade to both
 * includes.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.personal.setting.RevisePswViewModel;

public class ActivityRevisePwdBindingImpl extends ActivityRevisePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the content frame and slot 2 the revise button. The toolbar
        // in slot 3 is included into the root and the no-permission layout in slot 4 into the
        // content frame. Slots 5 to 8 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_layout, 5);
        sViewsWithIds.put(R.id.new_password_edit, 6);
        sViewsWithIds.put(R.id.old_password_edit, 7);
        sViewsWithIds.put(R.id.confirm_password_edit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView reviseButton;
    // variables
    private ActivityRevisePwdBindingImpl.RevisePwdClickListener clickListener;

    public ActivityRevisePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRevisePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inputs are passed in the order old, new, confirm, which is slots 7, 6 and 8 in the
        // id table above.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[3]
            );
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviseButton = (android.widget.TextView) bindings[2];
        this.reviseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xc mask in executeBindings, so the first pass after
                // construction always sets the button's listener.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (noPermissionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 reaches setViewModel; other ids return false without changing state.
        if (16 == variableId) {
            setViewModel((RevisePswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevisePswViewModel ViewModel) {
        // The model is observed in slot 2, so a fieldId 0 change reported by it sets 0x4, exactly
        // as assigning a new model does.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the two includes and slot 2 is the model; each handler marks its own
        // bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNoPermissionBinding((com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((RevisePswViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.nordaria.pukangbao.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionBinding(com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding NoPermissionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RevisePswViewModel ViewModel, int fieldId) {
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
        com.nordaria.pukangbao.personal.setting.RevisePswViewModel viewModel = mViewModel;
        ActivityRevisePwdBindingImpl.RevisePwdClickListener viewModelReviseListener = null;

        // 0xc is the model bit (0x4) plus invalidateAll (0x8). Changes from either include (0x1 or
        // 0x2) skip the listener work and only reach executeBindingsOn below.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // the listener holder is created once and reused on later rebinds
            if (clickListener == null) {
                clickListener = new ActivityRevisePwdBindingImpl.RevisePwdClickListener();
            }
            viewModelReviseListener = clickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model leaves the listener null, which removes the button's click handler.
            this.reviseButton.setOnClickListener(viewModelReviseListener);
        }
        // Both includes are executed after this layout's own work, each acting only if it has
        // pending bindings.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(noPermissionBinding);
    }
    // Listener Stub Implementations
    public static class RevisePwdClickListener implements android.view.View.OnClickListener{
        private RevisePswViewModel viewModel;
        public RevisePwdClickListener setValue(RevisePswViewModel viewModel) {
            this.viewModel = viewModel;
            // A null model yields no listener, so onRevise is never called on a null viewModel
            // through this holder.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRevise(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): noPermissionBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
