/*
 * Keeps the store map screen in step with a StoreMapViewModel. One shared click listener that
 * forwards to the view model's onClick is set on the map container, the search text and the
 * location container. The search text's visibility follows the view model's showSearchIcon field.
 * Bits in mDirtyFlags mark what changed (0x1 bottom layout, 0x2 showSearchIcon, 0x4 toolbar, 0x8
 * view model, 0x10 everything), and executeBindings takes and clears them and redoes only the
 * matching groups. The toolbar and bottom-layout bindings are invalidated, polled, given the
 * lifecycle owner and executed after this layout's own views, toolbar first.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.inquiry.StoreMapViewModel;

public class ActivityStoreMapBindingImpl extends ActivityStoreMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the view in slot 1 holds the included toolbar, bound into slot 6, and the view
        // in slot 5 holds the bottom layout, bound into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.nordaria.pukangbao.R.layout.toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_map_store_bottom"},
            new int[] {7},
            new int[] {R.layout.layout_map_store_bottom});
        // These four views are found by id rather than by a binding tag, in slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 8);
        sViewsWithIds.put(R.id.search_text, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.map_view, 11);
    }

    /**
     * Shared by all three clickable views; the view model tells them apart only by the View it
     * receives.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener {
        private StoreMapViewModel viewModel;
        /**
         * A null model gives a null listener, which leaves the views with no click handler;
         * otherwise the same instance is rebound and returned.
         */
        public ModelClickListener bindModel(StoreMapViewModel model) {
            this.viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10; every
     * later read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Created on the first pass that has a view model, then reused.
     */
    private ModelClickListener clickListener;

    public ActivityStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.nordaria.pukangbao.databinding.LayoutMapStoreBottomBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Views that mapBindings found by tag have the tag cleared once they are held in a field.
        this.scrollView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.mapContainer.setTag(null);
        this.searchText.setTag(null);
        this.locationContainer.setTag(null);
        setRootTag(root);
        // Bit 0x10 makes the first pass set the listeners and the visibility even with no view
        // model, in which case the listeners are null and the search text is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both masks tested in executeBindings, 0x18 and
                // 0x1a, include it.
                mDirtyFlags = 0x10L;
        }
        // Each included binding has its own flags, so both are invalidated before the single
        // rebind request.
        toolbarBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is handled; any other id returns false.
        boolean variableSet = true;
        // 16 is the binding variable id of the view model
        if (16 == variableId) {
            setViewModel((StoreMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreMapViewModel viewModel) {
        // Registered as local field 3, so the view model's whole-object change notices come back
        // through onViewModelChanged; a null model drops the previous listener.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both 0x18 and 0x1a, so a new view model rebinds the listener and re-reads
            // showSearchIcon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 bottom layout, 1 showSearchIcon, 2 toolbar, 3 view model; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onBottomChanged((com.nordaria.pukangbao.databinding.LayoutMapStoreBottomBinding) object, fieldId);
            case 1 :
                return onShowSearchIconChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onViewModelChanged((com.nordaria.pukangbao.home.inquiry.StoreMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onBottomChanged(com.nordaria.pukangbao.databinding.LayoutMapStoreBottomBinding Bottom, int fieldId) {
        // Only BR._all marks a source dirty, here and in the three handlers below; a
        // single-property notice returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSearchIconChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowSearchIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.pukangbao.home.inquiry.StoreMapViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so changes made during the pass set bits for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowSearchIconAndroidDatabindingViewDataBindingSafeUnboxViewModelShowSearchIconGetVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchIcon = null;
        com.nordaria.pukangbao.home.inquiry.StoreMapViewModel viewModel = this.viewModel;
        boolean viewModelShowSearchIconGetValue = false;
        ModelClickListener viewModelOnClickAndroidViewViewandroidWidgetFrameLayoutandroidWidgetFrameLayoutandroidWidgetTextViewandroidWidgetTextView = null;

        // 0x1a = 0x10 | 0x8 | 0x2; a change to only the bottom layout (0x1) or the toolbar (0x4)
        // skips straight to the two executeBindingsOn calls.
        if ((dirtyFlags & 0x1aL) != 0) {


            // 0x18 = 0x10 | 0x8, because the listener depends only on the view model and not on
            // showSearchIcon.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read viewModel::onClick

                if (clickListener == null) {
                    clickListener = new ModelClickListener();
                }
                viewModelOnClickAndroidViewViewandroidWidgetFrameLayoutandroidWidgetFrameLayoutandroidWidgetTextViewandroidWidgetTextView = clickListener.bindModel(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSearchIcon
                        viewModelShowSearchIcon = viewModel.showSearchIcon;
                    }
                // Re-registers on the current showSearchIcon field as local field 1; with no view
                // model the field is null and the old listener is dropped.
                updateRegistration(1, viewModelShowSearchIcon);


                // safeUnbox maps a missing field or a null value to false.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.showSearchIcon.get()
                    viewModelShowSearchIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchIcon != null ? viewModelShowSearchIcon.get() : null);

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowSearchIconGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // true gives VISIBLE and false gives GONE, so an unset showSearchIcon hides
                    // the search text.
                    viewModelShowSearchIconAndroidDatabindingViewDataBindingSafeUnboxViewModelShowSearchIconGetVisibility = viewModelShowSearchIconGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mapContainer.setOnClickListener(viewModelOnClickAndroidViewViewandroidWidgetFrameLayoutandroidWidgetFrameLayoutandroidWidgetTextViewandroidWidgetTextView);
            this.searchText.setOnClickListener(viewModelOnClickAndroidViewViewandroidWidgetFrameLayoutandroidWidgetFrameLayoutandroidWidgetTextViewandroidWidgetTextView);
            this.locationContainer.setOnClickListener(viewModelOnClickAndroidViewViewandroidWidgetFrameLayoutandroidWidgetFrameLayoutandroidWidgetTextViewandroidWidgetTextView);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.searchText.setVisibility(viewModelShowSearchIconAndroidDatabindingViewDataBindingSafeUnboxViewModelShowSearchIconGetVisibility);
        }
        // The included bindings run last, toolbar first, on every pass, whether or not any local
        // bit was set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomBinding);
    }
}
