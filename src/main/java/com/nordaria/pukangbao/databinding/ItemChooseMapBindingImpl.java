/*
 * Draws the model's icon and label into the row's image and text views whenever setApplicationInfo
 * or invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under this object's lock, reads the model once and writes both views together.
 * The model is not observed, so later changes inside it appear only after one of those calls.
 */
package com.nordaria.pukangbao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.model.ApplicationInfo;

public class ItemChooseMapBindingImpl extends ItemChooseMapBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /** Starts at -1 so everything counts as pending until the first executeBindings pass. */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemChooseMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root, icon and label) with no id or include maps, so all three are located
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooseMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.mApplicationInfo = applicationInfo;
        synchronized (this) {
            // Bit 1 marks a new model and invalidateAll uses bit 2, so mask 3 in executeBindings
            // covers both.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is applicationInfo; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setApplicationInfo((ApplicationInfo) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ApplicationInfo applicationInfo = this.mApplicationInfo;
        // Both start null, so a dirty pass with no model clears the icon and the label.
        Drawable icon = null;
        CharSequence label = null;
        if ((dirtyFlags & 3) != 0 && applicationInfo != null) {
            icon = applicationInfo.getIcon();
            label = applicationInfo.getLabel();
        }
        // Checked separately from the read above, so the views are written even when the model is
        // null.
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone. A later setApplicationInfo ORs in bit 1, giving 3 for example, and
            // one pass handles both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
