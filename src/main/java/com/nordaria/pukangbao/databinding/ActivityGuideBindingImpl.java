/*
 * Concrete guide binding. The constructor maps five slots, gives the button, dots, red point and
 * pager to the base, and schedules a first bind. setViewModel and invalidateAll mark mDirtyFlags
 * and request a rebind. executeBindings clears the flags under the lock and sets the start
 * button's listener to a reused OnClickListenerImpl, which forwards clicks to the view model's
 * btClick, or to null when no view model is set.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.guide.GuideViewModel;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 2 to 4; the start button is not listed because its binding tag
        // places it.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.dots_layout, 3);
        sViewsWithIds.put(R.id.red_point, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelBtClickAndroidViewViewOnClickListener;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 btStart (tag binding_1), 2 viewPager, 3 dotsLayout, 4 redPoint
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Tags of the button and the root have done their job of locating the views and are
        // cleared once the views are held in fields.
        this.btStart.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After a full invalidation only the 0x2 bit is set; that bit alone passes
                // executeBindings' 0x3 test.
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
        // Only the vm variable is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.vm == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so changes inside GuideViewModel never
        // rebind; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setViewModel's bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBtClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and reused: setValue points it at the
                // current view model and returns the same instance, so successive rebinds attach
                // one object.
                if (viewModel != null) {
                    // read viewModel::btClick
                    viewModelBtClickAndroidViewViewOnClickListener = (((mViewModelBtClickAndroidViewViewOnClickListener == null) ? (mViewModelBtClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBtClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // If viewModel is null, the local stays null and the button loses its listener.
            // Example: setViewModel(null) sets bit 0x1, which passes the 0x3 test and clears the
            // handler.
            this.btStart.setOnClickListener(viewModelBtClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GuideViewModel value;
        /**
         * Returns null for a null model so the caller attaches no listener rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(GuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model given by the last setValue.
            this.value.btClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
