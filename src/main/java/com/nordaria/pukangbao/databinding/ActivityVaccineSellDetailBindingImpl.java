/*
 * Binds the vaccine sale detail layout to its view model. It finds the five views by their place
 * in the layout and watches the view model, and on each pass gives the booking button a click
 * listener that calls the view model's click method. setViewModel and onFieldChange set the dirty
 * flag and ask for a rebind. executeBindings takes and clears the flag under the lock, applies the
 * listener, then runs the included toolbar's bindings. The toolbar is also invalidated, checked
 * for pending work and given the lifecycle owner together with this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellDetailViewModel;

public class ActivityVaccineSellDetailBindingImpl extends ActivityVaccineSellDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The include inside the root (slot 0) is the toolbar layout; its binding lands in slot 5
        // of the six-slot array, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        // No view is looked up by id; every slot is filled from the layout's tags and the include.
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityVaccineSellDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVaccineSellDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is the only observed object, registered as field 0
        // in setViewModel.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[5]
                , (ProgressBar) bindings[1]
                , (WebView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        this.subtitleText.setTag(null);
        this.buyButton.setTag(null);
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be found from the view later.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so it runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is taken here; other ids return false so the caller can tell the
        // variable was not accepted.
        if (16 == variableId) {
            setViewModel((VaccineSellDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VaccineSellDetailViewModel viewModel) {
        // Moves the observation at local field 0 from the old view model to the new one, so
        // onFieldChange hears the new one's changes.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            return false;
        }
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
            mDirtyFlags = 0;
        }
        VaccineSellDetailViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0) {
            // Any dirty bit rebuilds the listener; with no view model the button's listener is
            // cleared rather than left pointing at an old one.
            buyButton.setOnClickListener(viewModel == null ? null : viewModel::click);
        }
        // Runs after this layout's own work, so the toolbar's pending changes go out in the same
        // pass.
        executeBindingsOn(includeToolbar);
    }
}
