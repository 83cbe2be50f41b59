/*
 * Binds the home screen's layout to a HomeViewModel so that four container layouts (firstLayout,
 * secondLayout, thirdLayout, userLayout) send their clicks to the view model's onClick. The
 * constructor maps the inflated view tree into a 15-slot array, hands the views to the parent
 * binding and calls invalidateAll. setViewModel, or a change reported by the view model, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and installs or clears one shared click listener. The only state these
 * calls share is mDirtyFlags and that cached listener.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 are views found by id. Slots 0 to 4 are filled from the layout's binding
        // tags, which is why mapBindings is given 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 5);
        sViewsWithIds.put(R.id.ll_modul, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.iv_insurance, 9);
        sViewsWithIds.put(R.id.tv_insurance, 10);
        sViewsWithIds.put(R.id.iv_mall, 11);
        sViewsWithIds.put(R.id.tv_mall, 12);
        sViewsWithIds.put(R.id.iv_mine, 13);
        sViewsWithIds.put(R.id.tv_mine, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null view model and reused afterwards, so a rebind does
     * not allocate a new listener.
     */
    private HomeViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the view model, which setViewModel registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so they carry no binding
        // marker after mapping.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.userLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings runs the listener pass
        // even before a view model is set; with no view model, the layouts get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the view-model bit, and executeBindings masks with 0x3,
                // so either bit alone triggers the listener pass; for example 0x2 & 0x3 = 0x2.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 is accepted, the same id setViewModel passes to
            // notifyPropertyChanged. Any other id returns false, so the caller learns that this
            // layout has no such variable.
            if (16 == variableId) {
                setViewModel((HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registers the new view model as local field 0 so that its change notifications reach
        // onFieldChange; passing null drops that registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules a later executeBindings pass rather than binding at once, so several changes
        // before that pass are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model; any other local field id is ignored and returns
                // false.
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // Only a field id of 0 marks the view model dirty and returns true; notifications with any
        // other field id leave the flags untouched.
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
            // Copying and then clearing under the lock means a change that arrives while the views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        HomeViewModel viewModelVar = mViewModel;
        // Keeps the view-model bit (0x1) and the invalidate-all bit (0x2).
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        if (viewModelDirtyFlags != 0 && viewModelVar != null) {
            // reuse the cached click listener, creating it on first use
            HomeViewModelClickListener listener = mViewModelOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new HomeViewModelClickListener();
                mViewModelOnClickAndroidViewViewOnClickListener = listener;
            }
            // setValue returns the listener itself for a non-null view model, so this local
            // becomes non-null only in this branch; otherwise the views below receive null.
            viewModelOnClickAndroidViewViewOnClickListener = listener.setValue(viewModelVar);
        }
        // Also runs when the view model has been set to null, so clearing the view model removes
        // the listener from all four layouts.
        if (viewModelDirtyFlags != 0) {
            this.firstLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.secondLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.thirdLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.userLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/

    public static class HomeViewModelClickListener implements View.OnClickListener{
        private HomeViewModel value;
        /**
         * Returning null for a null view model lets the binding pass the result straight to
         * setOnClickListener, which then clears clicks.
         */
        public HomeViewModelClickListener setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model, which can tell the four layouts apart
            // by it. The binding attaches this listener only after setValue has received a
            // non-null view model.
            this.value.onClick(arg0); 
        }
    }
}
