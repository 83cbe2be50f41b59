/*
 * Binds one appointment row from four inputs, each with its own dirty bit. The view model supplies
 * a shared click listener. expanded shows or hides the detail button, and cancellable shows or
 * hides the cancel button. The order bean fills eight text views. Each setter stores its value,
 * sets its bit and schedules a rebind. The view model is also observed, so its whole-object change
 * events set the same bit. executeBindings reads and clears the bits, works out values only for
 * the groups whose mask matches, and writes only those groups to the views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyAppointmentBindingImpl extends ItemMyAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view the binding needs has a binding tag, so mapBindings finds all 11
     * slots by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once and pointed at the current view model on each rebind, so both buttons share one
     * listener instance.
     */
    private AppointmentClickHandler mClickHandler;

    public ItemMyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 8 are text views with amountText at 3, and 9 and 10 are
        // the detail and cancel buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed view model. The other three variables are
        // plain values that nothing observes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.detailButton.setTag(null);
        // Views with no public field are kept privately so their tags can be cleared and their
        // text set.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is not the bit of any single variable, but it falls inside each of the
                // masks 0x11, 0x12, 0x14 and 0x18. So the next pass rewrites every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends each variable id to its setter. An id that is not listed returns false and changes
        // nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel) variable);
        }
        else if (14 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setMecOrders((com.nordaria.pukangbao.model.MyAppointmentInfo.MecOrdersBean) variable);
        }
        else if (13 == variableId) {
            setCancellable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancellable(@Nullable java.lang.Boolean Cancellable) {
        this.cancellable = Cancellable;
        synchronized(this) {
            // Example: setCancellable(true) alone leaves dirtyFlags at 0x8. Only the mask 0x18
            // matches it, so just the cancel button visibility is worked out and set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMecOrders(@Nullable com.nordaria.pukangbao.model.MyAppointmentInfo.MecOrdersBean MecOrders) {
        this.mecOrders = MecOrders;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel ViewModel) {
        // Moves the observation to the new view model first, so a later change on the old one
        // cannot mark this row dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false, so no rebind is
                // scheduled.
                return onChangeViewModel((com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) counts, because this binding reads no single
        // property of the view model, only its onClick.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits under the lock, so a setter called during binding keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel viewModel = this.viewModel;
        java.lang.Boolean expanded = this.expanded;
        com.nordaria.pukangbao.model.MyAppointmentInfo.MecOrdersBean mecOrders = this.mecOrders;
        java.lang.Boolean cancellable = this.cancellable;
        java.lang.String mecOrdersOrderProductName = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListenerNull = null;
        int detailButtonVisibility = 0;
        int cancelButtonVisibility = 0;
        java.lang.String mecOrdersOrderCode = null;
        java.lang.String mecOrdersCheckupUserName = null;
        java.lang.String mecOrdersMecShopAddress = null;
        java.lang.String mecOrdersCheckupTime = null;
        java.lang.String mecOrdersMecShopName = null;
        java.lang.String mecOrdersCheckupTel = null;
        java.lang.String mecOrdersOrderAmount = null;

        // With a null view model the listener stays null, so the write further down removes the
        // listeners from both buttons.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // reuse one click handler bound to the current view model
                    viewModelOnClickAndroidViewViewOnClickListenerNull = ((mClickHandler == null) ? (mClickHandler = new AppointmentClickHandler()) : mClickHandler).bind(viewModel);
                }
        }
        // safeUnbox maps a null expanded to false, so the detail button stays GONE until expanded
        // is set to true.
        if ((dirtyFlags & 0x12L) != 0) {

                // read expanded.booleanValue()
                boolean expandedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x12L) != 0) {
                if(expandedUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                detailButtonVisibility = ((expandedUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null bean all eight strings stay null, and the text writes below then
                // clear each of those views.
                if (mecOrders != null) {
                    // read mecOrders.getOrderCode()
                    mecOrdersOrderCode = mecOrders.getOrderCode();
                    // read mecOrders.getMecShopAddress()
                    mecOrdersMecShopAddress = mecOrders.getMecShopAddress();
                    // read mecOrders.getOrderAmount()
                    mecOrdersOrderAmount = mecOrders.getOrderAmount();
                    // read mecOrders.getCheckupUserName()
                    mecOrdersCheckupUserName = mecOrders.getCheckupUserName();
                    // read mecOrders.getOrderProductName()
                    mecOrdersOrderProductName = mecOrders.getOrderProductName();
                    // read mecOrders.getCheckupTime()
                    mecOrdersCheckupTime = mecOrders.getCheckupTime();
                    // read mecOrders.getMecShopName()
                    mecOrdersMecShopName = mecOrders.getMecShopName();
                    // read mecOrders.getCheckupTel()
                    mecOrdersCheckupTel = mecOrders.getCheckupTel();
                }
        }

        // Same rule for cancellable: null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read cancellable.booleanValue()
                boolean cancellableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cancellable);
            if((dirtyFlags & 0x18L) != 0) {
                if(cancellableUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read cancellable ? View.VISIBLE : View.GONE
                cancelButtonVisibility = ((cancellableUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both buttons get the same listener, so only the View passed to onClick shows which
        // button was pressed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.cancelButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNull);
            this.detailButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.detailButton.setVisibility(detailButtonVisibility);
        }
        // amountText, in slot 3, is a public field but is filled here from the same bean as the
        // private text views.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mecOrdersOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mecOrdersOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mecOrdersCheckupUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mecOrdersMecShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mecOrdersCheckupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mecOrdersMecShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mecOrdersCheckupTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mecOrdersOrderAmount);
        }
    }
    /**
     * Static, so it keeps no reference to the binding. bind changes its target and returns null
     * for a null view model, which takes the listener off the buttons.
     */
    public static class AppointmentClickHandler implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            value.onClick(arg0); 
        }
        public AppointmentClickHandler bind(com.nordaria.pukangbao.personal.appointment.ItemAppointmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 expanded, 0x4 mecOrders, 0x8 cancellable, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
