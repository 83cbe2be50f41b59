/*
 * Connects the ID information layout to its fragment by putting one click listener, which forwards
 * to the fragment's onClick, on the action button and on both image frames. The fragment is stored
 * but not observed. The listener is therefore refreshed only when setFragment or invalidateAll
 * sets a dirty bit and executeBindings runs. The included toolbar is invalidated, rebound and
 * given the lifecycle owner together with this binding, and its own changes set a separate bit.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.login.activate.UploadIdInformationFragment;

public class FragmentUploadIdInformationBindingImpl extends FragmentUploadIdInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots; the toolbar layout included directly in the root view (slot 0) is
        // bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{4},
                new int[]{R.layout.toolbar});
        // The two locator images and the check box are found by id into slots 5, 6 and 7; the
        // frames and the button take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_id_card_locator_back, 5);
        sViewsWithIds.put(R.id.iv_id_card_locator_front, 6);
        sViewsWithIds.put(R.id.cb_flag, 7);

    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on first need and reused afterwards; only its fragment reference changes.
     */
    private IdInformationClickListener clickListener;
    private long dirtyFlags = -1;
    public FragmentUploadIdInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUploadIdInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, which the contained toolbar binding uses as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (CheckBox) bindings[7]
                , (ToolbarBinding) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frontLayout.setTag(null);
        this.backLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets up the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-bindings bit, which the 0x6 mask in executeBindings includes.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is routed to setFragment; any other id returns false.
        if (16 == variableId) {
            setFragment((UploadIdInformationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable UploadIdInformationFragment fragment) {
        // No observer is registered for the fragment, so only this setter or invalidateAll makes
        // the listeners update.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so a toolbar change leaves the listeners
                // alone; the toolbar itself is rebound by executeBindingsOn.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdInformationClickListener idInformationClickListener = null;
        UploadIdInformationFragment fragment = this.fragment;

        // 0x6 is the fragment bit plus the all-bindings bit. Example: a fresh binding has flags
        // 0x4, and after setFragment they are 0x6; in both cases the listener is set up here.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null fragment leaves the listener null, which clears all three click listeners
            // below.
            if (fragment != null) {
                IdInformationClickListener tmpIdInformationClickListener = this.clickListener;
                if (tmpIdInformationClickListener == null) {
                    tmpIdInformationClickListener = new IdInformationClickListener();
                    this.clickListener = tmpIdInformationClickListener;
                }
                idInformationClickListener = tmpIdInformationClickListener.setFragment(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener object serves all three views, so the clicked view passed to the
            // fragment is the only thing that tells them apart.
            this.actionButton.setOnClickListener(idInformationClickListener);
            this.frontLayout.setOnClickListener(idInformationClickListener);
            this.backLayout.setOnClickListener(idInformationClickListener);
        }
        executeBindingsOn(toolbar);
    }

    public static class IdInformationClickListener implements View.OnClickListener {
        private UploadIdInformationFragment value;

        public IdInformationClickListener setFragment(UploadIdInformationFragment value) {
            this.value = value;
            // Returns null for a null fragment so that the caller's setOnClickListener clears the
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): toolbar
    //   flag 1 (0x2L): fragment
    //   flag 2 (0x4L): null
}
