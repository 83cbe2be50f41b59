/*
 * Binds the AKGB page layout, whose two slots hold the root and the web view. A single dirty bit
 * (value 1) is set by invalidateAll, setViewModel and onFieldChange. executeBindings takes and
 * clears that bit under the object lock. No view takes a value from the view model, so a pass only
 * empties the pending state that hasPendingBindings reports.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.home.function.akgb.AKGBViewModel;

public class ActivityAkgbBindingImpl extends ActivityAkgbBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither includes nor id lookups, so every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityAkgbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAkgbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot; the root sits in slot 0 and the web
        // view in slot 1.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]);
        this.webView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 1, so hasPendingBindings stays true until
            // the first pass.
            mDirtyFlags = 1;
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
        // Only id 16 is accepted; a value of another type fails at the cast, and any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((AKGBViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AKGBViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Field ids other than 0 leave the flags unchanged and report no change.
            return false;
        }
        // ObservableField.set reports field id 0, so such a change sets the bit and returns true,
        // and the library then requests a rebind.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bit is cleared under the lock, a change arriving after this point sets
            // it again and schedules another pass.
            mDirtyFlags = 0;
        }
    }
}
