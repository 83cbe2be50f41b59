/*
 * Binds the hospital list layout to an AppointmentHospitalFragmentViewModel. The city text follows
 * its cityName, and the city filter, search box and my-appointments views share one listener that
 * calls its onClick. mapBindings resolves the views from the static include and id tables, and the
 * constructor keeps the expression-bound views in private fields. mDirtyFlags records what
 * changed: 0x1 the cityName value, 0x2 a new view model, 0x4 a full rebind. executeBindings takes
 * and clears these bits under the lock and updates only the views they touch.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalFragmentViewModel;

/**
 * The city name follows the view model's cityName; the city filter, the search box and my
 * appointments go to its onClick.
 */
public class FragmentAppointmentHospitalBindingImpl extends FragmentAppointmentHospitalBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots: 0 root, 1 toolbar include, 2 search bar, 3 city, 4 city filter, 5 search box,
        // 6 my appointments, 7 popup anchor, 8 list area (the no-permission include 11 is in it),
        // 9 refresh layout, 10 list
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(8, new String[] {"layout_no_permission"}, new int[] {11},
                new int[] {R.layout.layout_no_permission});
        // Views with an id that the base class exposes; the private fields below come from the
        // other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.hospital_click_area, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final View filterButton;
    @NonNull
    private final View searchButton;
    @NonNull
    private final View appointmentButton;
    @NonNull
    private final View mboundView8;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAppointmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's cityName
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (SwipeRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (LayoutNoPermissionBinding) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityText = (TextView) bindings[3];
        this.cityText.setTag(null);
        this.filterButton = (View) bindings[4];
        this.filterButton.setTag(null);
        this.searchButton = (View) bindings[5];
        this.searchButton.setTag(null);
        this.appointmentButton = (View) bindings[6];
        this.appointmentButton.setTag(null);
        this.mboundView8 = (View) bindings[8];
        // This view carries no expression; it has a slot because the no-permission include sits
        // inside it, and its tag is cleared like the others.
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices, because both masks in executeBindings, 0x7 and 0x6, include it.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings() || noPermissionLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((AppointmentHospitalFragmentViewModel) variable);
            return true;
        }
        // Only vm belongs to this layout, so other ids return false; a vm value of another type
        // throws ClassCastException.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentHospitalFragmentViewModel viewModel) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the cityName field. A change to its whole value sets 0x1, which only the text
        // block reacts to.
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
            // Clearing inside the lock lets changes made during this pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        AppointmentHospitalFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> cityName = viewModel != null ? viewModel.cityName : null;
            // Moves the slot-0 subscription to the current model's field, so a replaced model's
            // cityName stops triggering rebinds.
            updateRegistration(0, cityName);
            TextViewBindingAdapter.setText(this.cityText, cityName != null ? cityName.get() : null);
        }
        // Skipped when only cityName changed. For example, flags 0x1 & 0x6 is 0, so the listeners
        // are not rebuilt; flags 0x2 & 0x6 is 0x2, so they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // The null check must come first, since a method reference on a null receiver throws
            // NullPointerException; a null model leaves all three views without a listener.
            View.OnClickListener click = viewModel != null ? viewModel::onClick : null;
            this.filterButton.setOnClickListener(click);
            this.searchButton.setOnClickListener(click);
            this.appointmentButton.setOnClickListener(click);
        }
        // The includes are brought up to date on every pass, whatever this binding's own flags
        // held.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
}
