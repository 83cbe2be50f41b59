/*
 * Binds activity_service_hotline and wires the call button to the view model. The constructor maps
 * six slots: 0 is the root, 1 the no-permission frame, 2 the content, 3 the call button, 4 the
 * toolbar include and 5 the notice include inside the frame. It then queues a first pass. Setting
 * the model, or a change event from it, sets the one dirty bit. The next pass clears it, sets or
 * clears the button's click listener from the current model and then runs both includes' bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.hotline.ServiceHotlineViewModel;

public class ActivityServiceHotlineBindingImpl extends ActivityServiceHotlineBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Include index 0 is the root and index 1 the frame, so the toolbar sits directly in the
        // root and the notice inside the frame, at slot 5.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{5}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityServiceHotlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityServiceHotlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[4]
                , (FrameLayout) bindings[1]
                , (LayoutNoPermissionBinding) bindings[5]
                , (LinearLayout) bindings[2]
                , (Button) bindings[3]);
        // The binding tags are cleared after mapping, and setRootTag then links the root view to
        // this binding.
        this.noPermissionLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.callButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the initial -1, leaving bit 1 as the only flag.
            mDirtyFlags = 1;
        }
        // The includes are invalidated as well, so a full rebind refreshes them too.
        toolbar.invalidateAll();
        describeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (describeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 is the only variable accepted. Any other id returns false, and a model of the
        // wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((ServiceHotlineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ServiceHotlineViewModel viewModel) {
        // The model is observed as local field 0, which replaces any earlier model's registration,
        // so its notifications reach onFieldChange.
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
        // Forwarded so that both includes' observers follow the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        describeView.setLifecycleOwner(lifecycleOwner);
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
            // The flags are read and cleared under the lock, so a change mid-pass sets the bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        ServiceHotlineViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0) {
            // With a null model the listener is removed. Otherwise each click calls onClick on the
            // model held at this pass, so a newer model takes effect only after the next pass. For
            // example, setViewModel(null) sets bit 1, and the pass then sees dirtyFlags 1 and
            // clears the listener.
            callButton.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
        // The includes run after the button is wired, each with its own pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(describeView);
    }
}
