/*
 * Keeps one store row's views in step with an ItemStoreViewModel. Setting the view model, or a
 * change in one of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and rewrites only the views whose inputs changed. The
 * view model and three of its ObservableFields fill local slots 0 to 3, and each pass registers
 * again the fields it reads. Map-icon and phone taps go through two reusable listener objects that
 * forward to the view model.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.ImageBindingAdapter;
import com.nordaria.pukangbao.home.inquiry.ItemStoreViewModel;
import com.nordaria.pukangbao.model.ShopsListInfo;

/**
 * Binds one store row to an ItemStoreViewModel. Dirty bits: 0x1 hasContact, 0x2 viewModel, 0x4
 * shopInfo, 0x8 shopTypeName, and 0x10 full refresh. Bits from 0x20 up only record which branch a conditional
 * took.
 */
public class ItemStoreBindingImpl extends ItemStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by view id, not by binding tag. start_icon and store_code fill
     * binding slots 8 and 9 and are handed to the base class, but no value is ever bound to them
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_icon, 8);
        sViewsWithIds.put(R.id.store_code, 9);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Created on the first bind with a non-null view model and then reused; each pass only swaps
     * the view model it forwards to.
     */
    private ItemStoreClickListenerB mClickListenerB;
    private ItemStoreClickListenerA mClickListenerA;

    public ItemStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 views. Slots 0 to 7 come
        // from binding tags, with the root at 0, and slots 8 and 9 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Each tag only served mapBindings to find its view, so it is cleared once the reference
        // is kept. setRootTag below then records this binding on the root view.
        this.ivMap.setTag(null);
        this.ivShopImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopPhone.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first executeBindings writes every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings, which resets mDirtyFlags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled, as the view model; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setViewModel((ItemStoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemStoreViewModel ViewModel) {
        // Registering the view model as slot 1 before storing it lets a notifyChange on the view
        // model itself mark 0x2. A null argument only drops the previous observation.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 hasContact, 1 viewModel, 2 shopInfo, and 3
        // viewModel.shopTypeName, which is handled by onChangeShopName.
        switch (localFieldId) {
            case 0:
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((ItemStoreViewModel) object, fieldId);
            case 2:
                return onChangeShop((ObservableField<ShopsListInfo.RowsBean>) object, fieldId);
            case 3:
                return onChangeShopName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemStoreViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change that ObservableField.set and notifyChange send,
        // dirties the row. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShop(ObservableField<ShopsListInfo.RowsBean> Shop, int fieldId) {
        // Marks 0x4, so only the image, address, merchant, name and phone views are rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(ObservableField<Boolean> IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopName(ObservableField<String> ShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemStoreViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnMapClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCallClickAndroidViewViewOnClickListener = null;
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        ShopsListInfo.RowsBean shop = null;
        String shopShopPhone = null;
        String shopName = null;
        String shopMerchantname = null;
        String shopImgUrl = null;
        String shopShopAddress = null;
        boolean shopShopPhoneNull = false;
        boolean shopMerchantnameNull = false;
        String viewModelInfo = null;

        // 0x1f covers all five input bits. With none set, nothing is read, and every later mask
        // test fails as well.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are built only for a non-null view model. Otherwise both stay null, and
            // the map icon and phone view lose their click listeners.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // read (viewModel) -> viewModel.onMapClick
                viewModelOnMapClickAndroidViewViewOnClickListener = ((mClickListenerB == null) ? (mClickListenerB = new ItemStoreClickListenerB()) : mClickListenerB).setViewModel(viewModel);
                // read (viewModel) -> viewModel.onCallClick
                viewModelOnCallClickAndroidViewViewOnClickListener = ((mClickListenerA == null) ? (mClickListenerA = new ItemStoreClickListenerA()) : mClickListenerA).setViewModel(viewModel);
            }

            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<Boolean> viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.hasContact;
                }
                // Registering again on every pass follows a replaced hasContact field. A null
                // argument drops the old observation.
                updateRegistration(0, viewModelIsSelected);

                // read viewModel.hasContact.get()
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox((viewModelIsSelected != null) ? viewModelIsSelected.get() : null);
                // safeUnbox turns a null Boolean into false. So with no view model, no hasContact
                // field or an unset value, the phone view ends up GONE.
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsSelected ? 0x40L : 0x20L;

                // read viewModel.hasContact.get() ? View.VISIBLE : View.GONE
                viewModelIsSelectedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<ShopsListInfo.RowsBean> viewModelShop = null;
                if (viewModel != null) {
                    viewModelShop = viewModel.shopInfo;
                }
                // Observing shopInfo as slot 2 makes a set() of a new RowsBean rebind the row.
                // Changes made inside the current bean are not observed by this binding.
                updateRegistration(2, viewModelShop);

                if (viewModelShop != null) {
                    shop = viewModelShop.get();
                }
                // With no shop every string stays null, so all shop text views receive null text
                // and loadImageUrl receives a null URL.
                if (shop != null) {
                    shopShopPhone = shop.getShopPhone();
                    shopName = shop.getShopName();
                    shopMerchantname = shop.getShopMerchantname();
                    shopImgUrl = shop.getImgUrl();
                    shopShopAddress = shop.getShopAddress();
                }

                // read shop.shopPhone == null
                shopShopPhoneNull = shopShopPhone == null;
                // read shop.shopMerchantname == null
                shopMerchantnameNull = shopMerchantname == null;
                // Example: a bean whose shopPhone is null sets 0x400, and below the phone text
                // then comes from getShopMobile. A non-null shopPhone sets 0x200 and is shown as
                // it is.
                dirtyFlags |= shopShopPhoneNull ? 0x400L : 0x200L;
                // Likewise, a null merchant name sets 0x100 and falls back to getShortName, while
                // a non-null one sets 0x80 and is used directly.
                dirtyFlags |= shopMerchantnameNull ? 0x100L : 0x80L;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelInfoField = null;
                if (viewModel != null) {
                    viewModelInfoField = viewModel.shopTypeName;
                }
                updateRegistration(3, viewModelInfoField);

                if (viewModelInfoField != null) {
                    viewModelInfo = viewModelInfoField.get();
                }
            }
        }

        // read shop.shopMerchantname == null ? shop.shortName : shop.shopMerchantname
        String shopMerchantnameOrShortName = ((dirtyFlags & 0x100L) != 0 && shop != null) ? shop.getShortName() : null;
        // read shop.shopPhone == null ? shop.shopMobile : shop.shopPhone
        String shopPhoneOrShopMobile = ((dirtyFlags & 0x400L) != 0 && shop != null) ? shop.getShopMobile() : null;
        // The fallback getters ran only if their branch bit was set in this pass, and a non-null
        // primary value replaces them here. When 0x16 is clear both stay null, but the setText
        // block that uses them is skipped too.
        if ((dirtyFlags & 0x16L) != 0) {
            if (!shopMerchantnameNull) {
                shopMerchantnameOrShortName = shopMerchantname;
            }
            if (!shopShopPhoneNull) {
                shopPhoneOrShopMobile = shopShopPhone;
            }
        } else {
            shopMerchantnameOrShortName = null;
            shopPhoneOrShopMobile = null;
        }

        // Guarded by 0x12 alone, so a shopInfo or hasContact change does not set the listeners
        // again.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivMap.setOnClickListener(viewModelOnMapClickAndroidViewViewOnClickListener);
            this.tvShopPhone.setOnClickListener(viewModelOnCallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageBindingAdapter.loadImageUrl(this.ivShopImage, shopImgUrl);
            TextViewBindingAdapter.setText(this.tvShopAddress, shopShopAddress);
            TextViewBindingAdapter.setText(this.tvMerchantName, shopMerchantnameOrShortName);
            TextViewBindingAdapter.setText(this.tvShopName, shopName);
            TextViewBindingAdapter.setText(this.tvShopPhone, shopPhoneOrShopMobile);
        }
        // Visibility is independent of the phone text: hasContact hides the phone view whatever it
        // contains.
        if ((dirtyFlags & 0x13L) != 0) {
            this.tvShopPhone.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfo);
        }
    }

    // Listener Stub Implementations
    public static class ItemStoreClickListenerA implements View.OnClickListener {
        private ItemStoreViewModel viewModel;

        /**
         * Returns null for a null view model, so setOnClickListener clears the listener instead of
         * installing one that forwards to nothing.
         */
        public ItemStoreClickListenerA setViewModel(ItemStoreViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onCallClick(arg0);
        }
    }
    public static class ItemStoreClickListenerB implements View.OnClickListener {
        private ItemStoreViewModel viewModel;

        public ItemStoreClickListenerB setViewModel(ItemStoreViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onMapClick(arg0);
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = -1L;
}
