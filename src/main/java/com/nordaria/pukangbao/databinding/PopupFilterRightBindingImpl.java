/*
 * Maps the right filter popup's root LinearLayout, list, top strip and bottom area into fields,
 * then clears their tags; no value is bound. Because executeBindings is empty and
 * hasPendingBindings returns false, invalidateAll just queues a pass that changes nothing. The
 * list's adapter and the strips' click handling are set from code through the public fields.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PopupFilterRightBindingImpl extends PopupFilterRightBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public PopupFilterRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the four views are located by tag: 0 root, 1 list, 2 top strip, 3
        // bottom area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupFilterRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: listView, topView, bottomView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty flags kept, this is never true.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
