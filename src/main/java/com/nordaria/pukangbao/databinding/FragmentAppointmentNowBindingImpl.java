/*
 * Binds an appointment screen to an AppointmentNowFragmentViewModel, keeping a product name, shop
 * name, appointment date and count, the count row's visibility and one shared click listener in
 * step with the view model's observable fields. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes just the expressions whose masks overlap them. Each observable read there is
 * re-registered under its local field id, so onFieldChange can map a later change back to its bit.
 * The included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppointmentNowBindingImpl extends FragmentAppointmentNowBinding  {

    /**
     * Slot 0 of the layout includes the toolbar layout, whose binding lands at index 8 of the
     * eleven-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.nordaria.pukangbao.R.layout.toolbar});
        // Views found by resource id rather than by binding tag; the two lists land at indexes 9
        // and 10 and have no expressions bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.text_recent_use_title, 9);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.text_commonly_used_title, 10);
    }
    /**
     * Views held only by this class; layoutTop is kept just so its tag can be cleared, the other
     * three are written by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.TextView textProductName;
    @NonNull
    private final android.widget.LinearLayout layoutAppointmentNum;
    @NonNull
    private final TextView textAppointmentNum;
    // cached click listener that forwards to the view model
    private AppointmentNowClickListener clickListener;
    /**
     * One bit per source: 0x1 toolbar, 0x2 selectedShop, 0x4 viewModel, 0x8 showAppointmentNum,
     * 0x10 appointmentDate, 0x20 packageInfo, 0x40 appointmentNum, 0x80 full invalidation.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll replaces it with
     * 0x80. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array from the tags, the include
        // table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches observer ids 0 to 6 handled by onFieldChange.
        super(bindingComponent, root, 7
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) wipes the binding tag that mapBindings matched, leaving the view's tag
        // free.
        this.layoutTop.setTag(null);
        this.textProductName = (android.widget.TextView) bindings[1];
        this.textProductName.setTag(null);
        this.layoutAppointmentNum = (android.widget.LinearLayout) bindings[4];
        this.layoutAppointmentNum.setTag(null);
        this.textAppointmentNum = (android.widget.TextView) bindings[5];
        this.textAppointmentNum.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 is in every mask executeBindings tests, so the
                // next pass rewrites every view whatever else was set.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included toolbar still has flags
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the view model; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel) {
        // Registers this binding as an observer of the view model under local field 2, so its
        // property changes arrive through onFieldChange and set 0x4 again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so it needs the same owner to observe lifecycle-aware
        // data.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the id given to updateRegistration; the return value says whether a
        // rebind is needed, and unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onSelectedShopChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel) object, fieldId);
            case 3 :
                return onShowAppointmentNumChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onAppointmentDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPackageInfoChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo>) object, fieldId);
            case 6 :
                return onAppointmentNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; that bit is outside 0xfe and every view
        // mask, so a toolbar change only reaches executeBindingsOn(toolbar).
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel, int fieldId) {
        // 0x4 is part of all six view masks, so a whole-object change on the view model re-reads
        // every derived value.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAppointmentDateChanged(androidx.databinding.ObservableField<java.lang.String> AppointmentDate, int fieldId) {
        // 0x10 is matched only by mask 0x94, so a date change rewrites titleText and nothing else.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAppointmentNumChanged(androidx.databinding.ObservableField<java.lang.String> AppointmentNum, int fieldId) {
        // 0x40 is matched only by mask 0xc4, which rewrites textAppointmentNum.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPackageInfoChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo> PackageInfo, int fieldId) {
        // 0x20 is matched only by mask 0xa4, which rewrites textProductName.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedShopChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> SelectedShop, int fieldId) {
        // 0x2 is matched only by mask 0x86, which rewrites subtitleText.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowAppointmentNumChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowAppointmentNum, int fieldId) {
        // 0x8 is matched only by mask 0x8c, which resets the visibility of layoutAppointmentNum.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts null, so a null view model or a null link in a chain reaches
        // the views as null text and a null listener.
        java.lang.String viewModelPackageInfoProductDetailProductName = null;
        java.lang.Boolean showAppointmentNumGet = null;
        java.lang.String appointmentNumGet = null;
        java.lang.String appointmentDateGet = null;
        java.lang.String selectedShopShopName = null;
        com.nordaria.pukangbao.model.PackageInfo viewModelPackageInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> showAppointmentNum = null;
        androidx.databinding.ObservableField<java.lang.String> appointmentNum = null;
        int viewModelShowAppointmentNumViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> appointmentDate = null;
        com.nordaria.pukangbao.model.PackageInfo.ProductDetailBean viewModelPackageInfoProductDetail = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> selectedShop = null;
        AppointmentNowClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo> viewModelPackageInfo = null;
        com.nordaria.pukangbao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean selectedShopGet = null;
        com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel viewModel = mViewModel;

        // 0xfe is every bit except the toolbar's, so a toolbar-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Example: with only 0x10 set, 0x10 & 0x86 is 0, so the shop chain is not read and
            // subtitleText keeps its text.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedShop
                        selectedShop = viewModel.selectedShop;
                    }
                    // Re-points observer slot 1 at the current field object, so replacing
                    // viewModel.selectedShop moves the observation; a null argument drops it.
                    updateRegistration(1, selectedShop);


                    // Each step of the chain is null-checked, so a missing field, value or shop
                    // leaves the shop name null.
                    if (selectedShop != null) {
                        // read viewModel.selectedShop.get()
                        selectedShopGet = selectedShop.get();
                    }


                    if (selectedShopGet != null) {
                        // read viewModel.selectedShop.get().ShopName
                        selectedShopShopName = selectedShopGet.getShopName();
                    }
            }
            if ((dirtyFlags & 0x84L) != 0) {

                    // The listener object is created once and reused across passes; rebinding only
                    // swaps the view model it forwards to. With a null view model the local stays
                    // null and the views lose their listener.
                    if (viewModel != null) {
                        // read (viewModel) ? (viewModel::onClick) : (null)
                        if (clickListener == null) {
                            clickListener = new AppointmentNowClickListener();
                        }
                        viewModelOnClickListener = clickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAppointmentNum
                        showAppointmentNum = viewModel.showAppointmentNum;
                    }
                    updateRegistration(3, showAppointmentNum);


                    // safeUnbox turns a null Boolean into false, so a missing field or value hides
                    // the count row with GONE instead of throwing.
                    if (showAppointmentNum != null) {
                        // read viewModel.showAppointmentNum.get()
                        showAppointmentNumGet = showAppointmentNum.get();
                    }


                    // read safeUnbox(viewModel.showAppointmentNum.get())
                    boolean viewModelShowAppointmentNumGetJavaLangObjectNullFalse = androidx.databinding.ViewDataBinding.safeUnbox(showAppointmentNumGet);
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelShowAppointmentNumGetJavaLangObjectNullFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.showAppointmentNum.get()) ? View.VISIBLE : View.GONE
                    viewModelShowAppointmentNumViewVISIBLEViewGONE = ((viewModelShowAppointmentNumGetJavaLangObjectNullFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentDate
                        appointmentDate = viewModel.appointmentDate;
                    }
                    // Observer slot 4 follows the current appointmentDate field.
                    updateRegistration(4, appointmentDate);


                    if (appointmentDate != null) {
                        // read viewModel.appointmentDate.get()
                        appointmentDateGet = appointmentDate.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageInfo
                        viewModelPackageInfo = viewModel.packageInfo;
                    }
                    // Observer slot 5 follows the current packageInfo field; the nested product
                    // detail and name are plain reads, not observed.
                    updateRegistration(5, viewModelPackageInfo);


                    if (viewModelPackageInfo != null) {
                        // read viewModel.packageInfo.get()
                        viewModelPackageInfoGet = viewModelPackageInfo.get();
                    }


                    if (viewModelPackageInfoGet != null) {
                        // read viewModel.packageInfo.get().getProductDetail()
                        viewModelPackageInfoProductDetail = viewModelPackageInfoGet.getProductDetail();
                    }


                    if (viewModelPackageInfoProductDetail != null) {
                        // read viewModel.packageInfo.get().getProductDetail().getProductName()
                        viewModelPackageInfoProductDetailProductName = viewModelPackageInfoProductDetail.getProductName();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentNum
                        appointmentNum = viewModel.appointmentNum;
                    }
                    // Observer slot 6 follows the current appointmentNum field.
                    updateRegistration(6, appointmentNum);


                    if (appointmentNum != null) {
                        // read viewModel.appointmentNum.get()
                        appointmentNumGet = appointmentNum.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when one of its sources changed.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, viewModelPackageInfoProductDetailProductName);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.layoutAppointmentNum.setVisibility(viewModelShowAppointmentNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppointmentNum, appointmentNumGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // All four views share one listener, so a tap on any of them reaches viewModel.onClick
            // with the tapped view.
            this.rootLayout.setOnClickListener(viewModelOnClickListener);
            this.titleText.setOnClickListener(viewModelOnClickListener);
            this.subtitleText.setOnClickListener(viewModelOnClickListener);
            this.footerText.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appointmentDateGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, selectedShopShopName);
        }
        // Runs the included toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Adapts a view model to View.OnClickListener; setValue returns this for a non-null value and
     * null otherwise, so its result can go straight to setOnClickListener.
     */
    public static class AppointmentNowClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel value;
        public AppointmentNowClickListener setValue(com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only right after setValue received a non-null view model.
            this.value.onClick(view); 
        }
    }
}
