/*
 * Binds activity_select_city. Because its views carry no bound expressions, all binding work
 * belongs to the included toolbar. The class keeps no dirty flags of its own: invalidateAll,
 * hasPendingBindings and executeBindings all delegate to the toolbar binding that the base holds.
 * setViewModel stores the model and notifies property listeners, but it does not request a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.city.SelectCityViewModel;

/**
 * Binding of activity_select_city: the toolbar included in the root (slot 1), the refresh layout
 * (slot 2) and the city list (slot 3) found by id. The layout binds no expressions, so the view
 * model is only kept.
 */
public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {
    /**
     * The array size is four, one more than the highest slot, 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.city_list, 3);
    }

    private SelectCityViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list, the toolbar and the refresh layout in that order,
        // so slots 3, 1 and 2 are passed. Zero local fields means no model is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (ToolbarBinding) bindings[1], (SwipeRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags here, invalidation only marks the toolbar and schedules a pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can only come from the toolbar.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SelectCityViewModel viewModel) {
        this.mViewModel = viewModel;
        // No rebind follows, since no view here depends on the model; only property listeners
        // learn of the change.
        notifyPropertyChanged(16);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 returns false, and a model of the wrong type throws
        // ClassCastException.
        if (16 != variableId) {
            return false;
        }
        setViewModel((SelectCityViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // The whole pass consists of the toolbar's pending bindings.
        executeBindingsOn(this.toolbarBinding);
    }
}
