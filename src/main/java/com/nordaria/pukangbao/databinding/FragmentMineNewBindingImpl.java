/*
 * Connects the personal-centre layout to its view model. The view model's onClick becomes the
 * click handler for the settings icon, the avatar and the edit icon. The view model is the only
 * observed object, and a single dirty bit for it, plus an invalidate-all bit, drives
 * executeBindings. One listener instance is reused and repointed each time the model changes.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Six views with an id but no expression take the fixed slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_mine_bg_iv, 4);
        sViewsWithIds.put(R.id.ll_mine_toolbar, 5);
        sViewsWithIds.put(R.id.fragment_mine_feature_up_ll, 6);
        sViewsWithIds.put(R.id.fragment_mine_feature_up_rv, 7);
        sViewsWithIds.put(R.id.mine_service_phone_tv, 8);
        sViewsWithIds.put(R.id.rv_mine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private MineFragmentViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots. Slot 0 is the root ConstraintLayout. Slots 1 to 3 hold the edit
        // icon, the settings icon and the avatar, which carry expressions. Slots 4 to 9 hold the
        // views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed fields, the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        this.settingsIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. Together with the model bit it forms the
                // 0x3 mask, so a full pass reassigns all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled. Any other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.MineFragmentViewModel ViewModel) {
        // Moves observation slot 0 to the new model, then marks it dirty and schedules a rebind.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.MineFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.MineFragmentViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.nordaria.pukangbao.personal.MineFragmentViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 is 0x1 | 0x2. Both setViewModel (0x1) and invalidateAll (0x2) rebuild the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created once and then only repointed. A null model gives
                // a null listener, which clears the three views' click handlers.
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new MineFragmentViewModelClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // One listener serves three views. The view model's onClick receives the clicked view and
        // can tell them apart by that view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.settingsIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.editIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MineFragmentViewModelClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.personal.MineFragmentViewModel value;
        public MineFragmentViewModelClickListener setValue(com.nordaria.pukangbao.personal.MineFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller ends up setting no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates each click to whatever model was last set through setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
