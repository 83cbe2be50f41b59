/*
 * Connects one image upload cell to its ItemImageUploadChildsViewModel. The constructor maps six
 * slots by id, passes slots 1 to 5 to the base class and keeps slot 0 as the root RelativeLayout.
 * setViewModel, or setVariable with id 16, stores the model, sets bit 2, notifies id 16 and
 * requests a rebind; invalidateAll sets bit 1. executeBindings clears the flags under the lock
 * and, when mask 3 matches, builds one listener and installs it on both tappable views. The
 * progress bar and the status marks get nothing here.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.fastrecord.ItemImageUploadChildsViewModel;

/**
 * Taps on the image and on the delete button call the view model's onClick.
 */
public class ItemImageUploadChildsBindingImpl extends ItemImageUploadChildsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        // This id fills slot 2, which becomes the deleteButton field.
        sViewsWithIds.put(R.id.compensation_upload_img_delete_item, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.upload_success_view, 4);
        sViewsWithIds.put(R.id.upload_failed_view, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemImageUploadChildsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemImageUploadChildsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.fastrecord.ItemImageUploadChildsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.fastrecord.ItemImageUploadChildsViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 2 is the model's bit and bit 1 belongs to invalidateAll. executeBindings accepts
            // either through mask 3.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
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
        ItemImageUploadChildsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 3L) != 0) {
            // The two views share one listener. With a null model both listeners are cleared, so
            // taps do nothing.
            View.OnClickListener listener = viewModel == null ? null : viewModel::onClick;
            this.ivImage.setOnClickListener(listener);
            this.deleteButton.setOnClickListener(listener);
        }
    }
}
