package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

/**
 * Binding for the order list: it only locates the views, and no view property is set from the view
 * model.
 */
public class FragmentAllOrderBindingImpl extends FragmentAllOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only these two views are found by id, into slots 1 and 2; slot 0 is the root.
        viewIds.put(R.id.swipeLayout, 1);
        viewIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAllOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private FragmentAllOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, index 0, set aside for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.order.AllOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.order.AllOrderViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.AllOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.AllOrderViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, so hasPendingBindings returns false after
        // the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
