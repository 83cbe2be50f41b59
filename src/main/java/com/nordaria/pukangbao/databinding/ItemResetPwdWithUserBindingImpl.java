/*
 * Finds the views of the name-and-ID reset form and hands four of them to the base class. It binds
 * no variables and watches no observables, so a binding pass only clears the dirty flags and never
 * writes to a view. mapBindings uses sViewsWithIds to put each listed view into its slot; slot 0
 * is the root LinearLayout.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class ItemResetPwdWithUserBindingImpl extends ItemResetPwdWithUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_id_code, 2);
        sViewsWithIds.put(R.id.et_new_pwd, 3);
        sViewsWithIds.put(R.id.et_new_pwd_second, 4);
        // Example: et_user_name goes to slot 1, and the constructor passes bindings[1] as the last
        // argument, etUserName. The slot numbers here and the order below must agree, or a view
        // lands in the wrong field.
        sViewsWithIds.put(R.id.et_user_name, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemResetPwdWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemResetPwdWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer of mDirtyFlags has already run when the body starts, despite its place
        // at the end of the class, and invalidateAll then narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
