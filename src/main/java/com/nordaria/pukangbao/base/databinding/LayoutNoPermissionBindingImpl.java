/*
 * Concrete binding for layout_no_permission. The constructor maps the layout's three views into
 * slots, clears their binding tags and marks everything dirty. Each setter records a dirty bit and
 * schedules a rebind. executeBindings takes and clears those bits under the lock. It then sets
 * root visibility from isShow and the description text from describe, touching only the views
 * whose bits are set.
 */
package com.nordaria.pukangbao.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.base.BR;
import com.nordaria.pukangbao.base.R;

public class LayoutNoPermissionBindingImpl extends LayoutNoPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id entry, mapped to slot 2. The root (slot 0) and the
        // description (slot 1) carry expressions, so mapBindings finds them through their
        // generated binding tags.
        sViewsWithIds.put(R.id.iv_no_data, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNoPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: root, description TextView and ImageView, matching the indices
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable objects are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags the runtime placed on these views during layout processing,
        // leaving the tags free for app code.
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        // Attaches this binding to root so the runtime can later find it from the view.
        setRootTag(root);
        // Forces a full first bind so both views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, contained in both masks used by executeBindings. For
                // example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so the next pass rebinds both
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than isShow and describe return false, telling callers this layout
        // has no such variable.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.describe == variableId) {
            setDescribe((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Bit 0x1 selects the visibility update on the next pass. The mutation is locked
            // because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings rather than updating
        // the view immediately.
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setDescribe(@Nullable String Describe) {
        this.mDescribe = Describe;
        synchronized(this) {
            // Bit 0x2 selects only the text update. After a setDescribe alone, 0x2 & 0x5 = 0, so
            // visibility is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.describe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setter calls made during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE = 0;
        Boolean isShow = mIsShow;
        String describe = mDescribe;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;

        // The 0x5 mask covers isShow (0x1) and full invalidation (0x4). safeUnbox turns a null
        // isShow into false, so an unset flag gives GONE (8) and true gives VISIBLE (0).
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                    androidxDatabindingViewDataBindingSafeUnboxIsShow = ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (0x0) : (0x8));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied to the root LinearLayout, so the whole layout, image included,
            // appears or disappears together.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE);
        }
        // The 0x6 mask covers describe (0x2) and full invalidation (0x4). A null describe is
        // passed on to the text adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescribe, describe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): describe
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isShow) is false, View.GONE
        flag 4 (0x10L): safeUnbox(isShow) is true, View.VISIBLE
    flag mapping end*/
}
