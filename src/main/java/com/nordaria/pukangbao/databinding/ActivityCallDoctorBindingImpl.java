/*
 * Binds the call-doctor layout. Its only data-driven effect is setting the button's click handler
 * from the view model. mapBindings gathers the views into a seven-slot array, and the private
 * constructor hands them to the base class. Changes are recorded as bits in dirtyFlags under a
 * lock on this. A rebind is requested, and executeBindings later reads and clears the bits and
 * applies only the parts they cover. The toolbar and no-permission child bindings are invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.hotline.CallDoctorViewModel;

public class ActivityCallDoctorBindingImpl extends ActivityCallDoctorBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private ViewModelClickListener clickListener;
    /**
     * Bit 1 is the view model, bit 2 the no-permission layout, bit 4 the toolbar and bit 8 a full
     * refresh. The constructor's invalidateAll replaces the -1 start value with 8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * One listener is kept per binding and pointed at whichever view model is current. This avoids
     * making a new listener on each rebind.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private CallDoctorViewModel viewModel;

        public ViewModelClickListener setViewModel(CallDoctorViewModel value) {
            this.viewModel = value;
            // Returning null for a null model makes executeBindings clear the button's listener
            // instead of leaving one attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{4}, new int[]{R.layout.layout_no_permission});
        viewIdMap.put(R.id.rl_call_doctor, 5);
        viewIdMap.put(R.id.ll_contain, 6);
    }

    public ActivityCallDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityCallDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the view model, 1 for the no-permission
        // layout and 2 for the toolbar. These match the cases in onFieldChange.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[3], (FrameLayout) bindings[1], (LayoutNoPermissionBinding) bindings[4], (LinearLayout) bindings[6], (RelativeLayout) bindings[5]);
        // Clearing the binding tags after mapping leaves the views with ordinary null tags.
        this.frameLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, so the next executeBindings
            // redoes every binding.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked outside the lock. A pending rebind in either child counts as
        // pending for this screen.
        if (this.toolbar.hasPendingBindings() || this.noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(CallDoctorViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty. Changes to other
        // properties are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onNoPermissionChanged(LayoutNoPermissionBinding NoPermission, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed slot to the handler that sets that slot's dirty bit. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((CallDoctorViewModel) object, fieldId);
            case 1:
                return onNoPermissionChanged((LayoutNoPermissionBinding) object, fieldId);
            case 2:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CallDoctorViewModel ViewModel) {
        // Moves the observer in slot 0 from the old model to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id, 16, that setVariable maps to the view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 != variableId) {
            return false;
        }
        setViewModel((CallDoctorViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // The flags are copied and cleared under the lock. A change arriving while bindings run
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallDoctorViewModel ViewModel = this.viewModel;
        // 9 is bit 1 (model) plus bit 8 (full refresh). For example, a toolbar-only change leaves
        // flags at 4, and 4 & 9 is 0, so the button is left alone.
        if ((dirtyFlags & 9) != 0 && ViewModel != null) {
            ViewModelClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new ViewModelClickListener();
                this.clickListener = listener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = listener.setViewModel(ViewModel);
        }
        // This runs when the mask matches even if the model is null, so the button's listener is
        // then cleared to null.
        if ((dirtyFlags & 9) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Child bindings are flushed after this one so that their pending changes apply in the
        // same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.noPermissionLayout);
    }
}
