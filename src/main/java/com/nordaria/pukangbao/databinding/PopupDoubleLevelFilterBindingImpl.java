/*
 * Connects the popup's close area to the view model. Setting the view model marks bit 0x1, a full
 * invalidation marks bit 0x2, and executeBindings resets the click listener when either bit is
 * present. All views are found by tag, since no id map is passed to mapBindings. The lists get no
 * bound values, so their content comes from code outside this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.function.jylt.PopupDoubleLevelFilterViewModel;

public class PopupDoubleLevelFilterBindingImpl extends PopupDoubleLevelFilterBinding {
    @NonNull
    private final View dismissArea;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The starting -1
     * holds until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public PopupDoubleLevelFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 first level, 2 second level, 3 the area below that closes the popup
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PopupDoubleLevelFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.levelOneList.setTag(null);
        this.levelTwoList.setTag(null);
        this.dismissArea = (View) bindings[3];
        this.dismissArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model arrives under variable id BR.vm, and setViewModel reports changes under
        // that same id.
        if (BR.vm == variableId) {
            setViewModel((PopupDoubleLevelFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PopupDoubleLevelFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupDoubleLevelFilterViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so taps
            // on dismissArea call vm.onDismissClick. With a null view model, no listener is set.
            this.dismissArea.setOnClickListener(viewModel != null ? viewModel::onDismissClick : null);
        }
    }
}
