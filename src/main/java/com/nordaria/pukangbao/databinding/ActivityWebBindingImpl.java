/*
 * Binds the web screen layout: it maps four slots to the root, the included title bar, the
 * indicator and the WebView, and keeps a view model that can be set by variable id 16. No field is
 * observed, so onFieldChange records nothing, and the only dirty bit comes from invalidateAll or
 * setViewModel. executeBindings clears that bit and runs the title bar's bindings. The title bar
 * is also invalidated, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.nordaria.pukangbao.R;

/**
 * Binds activity_web: the views are found by the layout's ids and included layouts.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title bar included in the root (slot 0) is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"cm_actionbar_web"}, new int[] {1}, new int[] {R.layout.cm_actionbar_web});
        // The indicator and the WebView are found by id, in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (com.nordaria.pukangbao.databinding.CmActionbarWebBinding) bindings[1]
            , (com.coolindicator.sdk.CoolIndicator) bindings[2]
            , (android.webkit.WebView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        actionbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false to tell the caller this binding does not take them.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.web.WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.web.WebViewModel viewModel) {
        // Stored without updateRegistration, so changes inside the view model do not by themselves
        // trigger a rebind here.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.web.WebViewModel viewModel = mViewModel;
        }
        // Runs even when this layout had nothing dirty, so pending title bar changes still go out.
        executeBindingsOn(actionbarBinding);
    }
}
