/*
 * Binds the payment-result screen to the view model's dealResponseInfo field. Six text views show
 * the deal's payment type, discounts, amount, shop name, date-time and code. The layout at index 8
 * is hidden when the deal's errorCode is 2, and taps on the action text are sent to the view
 * model's onClick. Observables are registered under local field ids, and their change handlers set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the
 * deal once, writes all of its values together, and then runs the included toolbar binding. A
 * single OnClickListenerImpl is kept and repointed at each new model.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class FragmentPayResultBindingImpl extends FragmentPayResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The toolbar is included inside the root at index 0 and binds at index 9;
        // the logo and deal-amount views found by id take 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_store_logo, 10);
        sViewsWithIds.put(R.id.tv_deal_amt, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 12-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching onFieldChange cases 0 to 2. Each
        // array slot must hold the view type its cast names.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // actionText is bindings[7]. Clearing its tag, and the tags of the other bound views,
        // frees the tag that mapBindings used to find them.
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.discountsInfoText.setTag(null);
        this.transAmtText.setTag(null);
        this.transCodeText.setTag(null);
        this.transDatetimeText.setTag(null);
        this.transPaymentTypeText.setTag(null);
        this.transShopNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x8 alone. That bit is in both mask 0xb and mask
                // 0xa, so the next pass rewrites every text, the visibility and the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only id 16 is accepted, and it is routed to setViewModel. Any other id is ignored and
        // returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel viewModel) {
        // Local field 1 watches the model. Bit 0x2 is in both masks, so a new model refreshes the
        // deal views and the click listener.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is dealResponseInfo, 1 the model and 2 the toolbar. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDealResponse((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.DealResponseInfo>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDealResponse(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.DealResponseInfo> ViewModelDealResponse, int fieldId) {
        // Only fieldId 0, meaning the deal was replaced, sets bit 0x1. That bit is in mask 0xb but
        // not in 0xa, so a new deal rewrites the texts and the visibility but keeps the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 is in neither mask, so a toolbar change only leads to
        // executeBindingsOn(toolbar).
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made while views are
            // being written set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDealResponseGetDiscountsInfo = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelDealResponseGetErrorCodeInt2BooleanViewGONEViewVISIBLE = 0;
        com.nordaria.pukangbao.model.DealResponseInfo viewModelDealResponseGet = null;
        java.lang.String viewModelDealResponseGetTransPaymentType = null;
        int viewModelDealResponseGetErrorCode = 0;
        com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDealResponseGetTransAmt = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.DealResponseInfo> viewModelDealResponse = null;
        java.lang.String viewModelDealResponseGetTransCode = null;
        boolean viewModelDealResponseGetErrorCodeInt22 = false;
        java.lang.String viewModelDealResponseGetTransShopName = null;
        java.lang.String viewModelDealResponseGetTransDatetime = null;

        // Mask 0xb is dealResponseInfo, viewModel or full invalidation; the inner test uses the
        // same mask.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealResponseInfo
                        viewModelDealResponse = viewModel.dealResponseInfo;
                    }
                    // Registering again moves the watch to the field the current model holds. With
                    // a null model the watch is dropped.
                    updateRegistration(0, viewModelDealResponse);


                    if (viewModelDealResponse != null) {
                        // read viewModel.dealResponseInfo.get()
                        viewModelDealResponseGet = viewModelDealResponse.get();
                    }


                    // With a null model, field or deal, every text stays null and errorCode stays
                    // 0.
                    if (viewModelDealResponseGet != null) {
                        // read viewModel.dealResponseInfo.get().transPaymentType
                        viewModelDealResponseGetTransPaymentType = viewModelDealResponseGet.getTransPaymentType();
                        // read viewModel.dealResponseInfo.get().discountsInfo
                        viewModelDealResponseGetDiscountsInfo = viewModelDealResponseGet.getDiscountsInfo();
                        // read viewModel.dealResponseInfo.get().transAmt
                        viewModelDealResponseGetTransAmt = viewModelDealResponseGet.getTransAmt();
                        // read viewModel.dealResponseInfo.get().transShopName
                        viewModelDealResponseGetTransShopName = viewModelDealResponseGet.getTransShopName();
                        // read viewModel.dealResponseInfo.get().transDatetime
                        viewModelDealResponseGetTransDatetime = viewModelDealResponseGet.getTransDatetime();
                        // read viewModel.dealResponseInfo.get().transCode
                        viewModelDealResponseGetTransCode = viewModelDealResponseGet.getTransCode();
                        // read viewModel.dealResponseInfo.get().errorCode
                        viewModelDealResponseGetErrorCode = viewModelDealResponseGet.getErrorCode();
                    }


                        // read viewModel.dealResponseInfo.get().errorCode == 2
                        viewModelDealResponseGetErrorCodeInt22 = (viewModelDealResponseGetErrorCode) == (2);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelDealResponseGetErrorCodeInt22) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.dealResponseInfo.get().errorCode == 2 ? View.GONE : View.VISIBLE
                    viewModelDealResponseGetErrorCodeInt2BooleanViewGONEViewVISIBLE = ((viewModelDealResponseGetErrorCodeInt22) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xa leaves out the deal bit 0x1, so the listener is rebuilt only for a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // errorCode 2 gives GONE for mboundView8. Any other code, including the 0 left when
            // there is no deal, gives VISIBLE.
            this.mboundView8.setVisibility(viewModelDealResponseGetErrorCodeInt2BooleanViewGONEViewVISIBLE);
            // With no deal, all six texts are set to null and show as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountsInfoText, viewModelDealResponseGetDiscountsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAmtText, viewModelDealResponseGetTransAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transCodeText, viewModelDealResponseGetTransCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transDatetimeText, viewModelDealResponseGetTransDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transPaymentTypeText, viewModelDealResponseGetTransPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transShopNameText, viewModelDealResponseGetTransShopName);
        }
        // The toolbar runs on every pass, so its own pending changes are applied even when no bit
        // here is set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to.
         */
        private com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel value;
        /**
         * Returns null for a null model, so no listener is installed. Otherwise it returns itself,
         * which lets the caller assign and use it in one expression.
         */
        public OnClickListenerImpl setValue(com.nordaria.pukangbao.pay.PayResultByCodeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // setValue is only called from executeBindings with a non-null model, so value is set
            // whenever this listener is attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dealResponseInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.dealResponseInfo.get().errorCode == 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.dealResponseInfo.get().errorCode == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
