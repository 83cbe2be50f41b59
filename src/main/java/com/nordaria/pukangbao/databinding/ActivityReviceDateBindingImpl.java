/*
 * Binds the appointment date screen to a ReviceDateViewModel. It fills three text views from the
 * model's observable order and routes clicks on the submit button and the checkup time text to the
 * model. The constructor maps an eight-slot view array, clears the tags of bound views, and forces
 * a full first pass through invalidateAll. setViewModel and the three change callbacks only set
 * bits in mDirtyFlags under the lock. executeBindings takes and clears those bits, re-registers
 * the order field, and writes texts and listeners before running the toolbar include.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.personal.appointment.ReviceDateViewModel;

public class ActivityReviceDateBindingImpl extends ActivityReviceDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are tagged views, slot 5 is the toolbar included into the root at slot 0,
        // and slots 6 and 7 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.nordaria.pukangbao.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // container and date_label_text have no binding expressions, so they are located by id
        // into slots 6 and 7.
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.container, 6);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.date_label_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private ActivityReviceDateBindingImpl.ReviceDateClickListener clickListener;

    public ActivityReviceDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviceDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields: the model in slot 0, the toolbar in slot 1 and the order
        // field in slot 2, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkupTimeText.setTag(null);
        this.productNameText.setTag(null);
        this.shopNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. It falls under both the 0xd and 0x9 masks, so
                // every text and listener is rewritten.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id is reported as not set.
        if (16 == variableId) {
            setViewModel((ReviceDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviceDateViewModel ViewModel) {
        // The model itself is observed in slot 0, so a fieldId 0 change reported by the model sets
        // 0x1 and rebinds everything that reads it, just as a new model does.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviceDateViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeOrder((androidx.databinding.ObservableField<MyAppointmentInfo.MecOrdersBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviceDateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.nordaria.pukangbao.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(androidx.databinding.ObservableField<MyAppointmentInfo.MecOrdersBean> Order, int fieldId) {
        // A fieldId 0 change on the order sets 0x4, which only the 0xd text mask includes, so the
        // listeners are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so changes arriving during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCheckupTime = null;
        java.lang.String orderOrderProductName = null;
        java.lang.String orderMecShopName = null;
        androidx.databinding.ObservableField<MyAppointmentInfo.MecOrdersBean> viewModelOrder = null;
        com.nordaria.pukangbao.personal.appointment.ReviceDateViewModel viewModel = mViewModel;
        MyAppointmentInfo.MecOrdersBean viewModelOrderGet = null;
        ActivityReviceDateBindingImpl.ReviceDateClickListener viewModelClickListener = null;

        // 0xd is the model (0x1), the order (0x4) and invalidateAll (0x8). For example, a new
        // order value sets only 0x4, so the texts are re-read while the 0x9 listener branch is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            // The listener holder is only touched when the model or invalidateAll bit is set and a
            // model exists.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // the listener holder is created once and reused on later rebinds
                if (clickListener == null) {
                    clickListener = new ActivityReviceDateBindingImpl.ReviceDateClickListener();
                }
                viewModelClickListener = clickListener.setValue(viewModel);
            }

                // viewModel.order is re-read and re-registered in slot 2 on each pass, so the
                // observer moves along when the model is replaced.
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                }
                updateRegistration(2, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.get()
                    viewModelOrderGet = viewModelOrder.get();
                }


                // A null model, field or order leaves all three strings null, and the text views
                // then show no text.
                if (viewModelOrderGet != null) {
                    // read viewModel.order.get().MecShopName
                    orderMecShopName = viewModelOrderGet.getMecShopName();
                    // read viewModel.order.get().CheckupTime
                    orderCheckupTime = viewModelOrderGet.getCheckupTime();
                    // read viewModel.order.get().OrderProductName
                    orderOrderProductName = viewModelOrderGet.getOrderProductName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener serves both views, so tapping either the submit button or the checkup
            // time text calls the model's onClick. A null model removes both handlers.
            this.submitButton.setOnClickListener(viewModelClickListener);
            this.checkupTimeText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkupTimeText, orderCheckupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, orderOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, orderMecShopName);
        }
        // The toolbar include runs its own pending bindings after this layout's views are written.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class ReviceDateClickListener implements android.view.View.OnClickListener{
        private ReviceDateViewModel viewModel;
        /**
         * Returns null when given a null model, so no listener is installed that could call
         * onClick on a null viewModel.
         */
        public ReviceDateClickListener setValue(ReviceDateViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): order
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
