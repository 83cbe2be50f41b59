/*
 * Binds the merchant list layout to an AppointmentFragmentViewModel and keeps the no-data image's
 * visibility in step with its showNoData. A static table tells mapBindings where the two includes
 * sit and which plain views need slots. State lives in mDirtyFlags: 0x1 means showNoData changed,
 * 0x2 means the model was replaced, and 0x4 means a full rebind. setViewModel, onFieldChange and
 * invalidateAll set bits and ask for a rebind; executeBindings later reads and clears them under
 * the same lock.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.appointment.AppointmentFragmentViewModel;

/**
 * The merchant list: the no-data image follows the view model's showNoData.
 */
public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots: 0 root, 1 toolbar include, 2 title, 3 list area (the no-permission include 7 is
        // in it), 4 refresh layout, 5 list, 6 no-data image
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(3, new String[] {"layout_no_permission"}, new int[] {7},
                new int[] {R.layout.layout_no_permission});
        // Views with an id but no binding expression; these entries give the refresh layout and
        // list a slot so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's showNoData
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (ImageView) bindings[6]
            , (LayoutNoPermissionBinding) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags mapBindings used to find bound views are cleared once mapped; setRootTag
        // then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings() || noPermissionBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((AppointmentFragmentViewModel) variable);
            return true;
        }
        // Any id other than vm is reported as not belonging to this layout; a vm value of the
        // wrong type throws ClassCastException.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showNoData field registered in executeBindings. Only a change to
        // the whole value (BR._all) marks it dirty, and returning true asks the base class to
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppointmentFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> showNoData = viewModel != null ? viewModel.showNoData : null;
            // Moves slot 0 onto the current field, so after a model swap the old field no longer
            // triggers rebinds.
            updateRegistration(0, showNoData);
            // A null model or null value unboxes to false. For example, with flags 0x2 the image
            // is shown if showNoData holds TRUE and hidden if it holds null.
            boolean show = safeUnbox(showNoData != null ? showNoData.get() : null);
            this.imageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(noPermissionBinding);
    }
}
