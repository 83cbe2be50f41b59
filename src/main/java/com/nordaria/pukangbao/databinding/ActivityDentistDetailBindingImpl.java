/*
 * Binds the dentist detail layout to a DentistDetailViewModel. It fills shop and introduction
 * texts, an image and two click targets from the model and its two ObservableFields. Changes
 * arrive through setModel or through field listeners in onFieldChange; each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and rewrites
 * only the views whose mask includes a set bit. The included toolbar binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityDentistDetailBindingImpl extends ActivityDentistDetailBinding  {

    /**
     * Declares one included layout: the toolbar layout, placed under the root at index 0 and
     * stored in bindings slot 11, which the constructor casts to ToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings and the highest index used, 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {11},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The coupon RecyclerView is found by its id rather than by a binding tag, and it lands in
        // slot 12.
        sViewsWithIds.put(R.id.dentist_detail_coupon_rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views get bound values but have no public field: 3 shows the merchant name, 6, 7 and 8
     * the introduction's description, products and feature, and 9 the shop name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private ActivityDentistDetailBindingImpl.DentistClickListener mModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 toolbar, 0x2 detailBean field, 0x4 model set or changed, 0x8 bean field and
     * 0x10 full rebind. The field starts all-ones, but the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityDentistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array with the views and the included
        // toolbar binding, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDentistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four cases in onFieldChange: 0 toolbar, 1 detailBean, 2
        // the model, 3 bean. The slot casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view's layout tag, used by mapBindings to find it, is cleared once it is
        // held in a field.
        this.nameText.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a model is set.
        // With no model, the texts get null and the click listeners are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped; 0x10 is inside
                // every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the toolbar has dirty bits.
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
        // Only id 16 is handled; any other id returns false. A value of another type fails the
        // cast with a ClassCastException.
        if (16 == variableId) {
            setModel((com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel Model) {
        // Registers the model as observed local field 2, so a change it reports comes back through
        // onViewModelChanged. Passing null drops the earlier registration.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding about the change under the same id 16 that setVariable
        // accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object by the local field id it was registered under. A
        // true result makes the base class schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onDetailBeanChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel) object, fieldId);
            case 3 :
                return onBeanChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, this acts only on field id 0; any other property id returns
     * false and causes no rebind.
     */
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which reaches the three introduction texts through mask 0x16.
     */
    private boolean onDetailBeanChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean> DetailBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the same bit as setModel, so a change reported by the model redoes every
     * model-dependent read.
     */
    private boolean onViewModelChanged(com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which reaches the shop views through mask 0x1c.
     */
    private boolean onBeanChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean> Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every output starts as null, so a missing model or bean leaves null text and a null
        // listener on its views.
        java.lang.String stringModelBeanGetMcFeature = null;
        java.lang.String stringModelBeanGetShopMerchantname = null;
        com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel Model = model;
        java.lang.String stringModelBeanGetMcDescription = null;
        java.lang.String stringModelBeanGetImgUrl = null;
        java.lang.String stringModelBeanGetShopName = null;
        java.lang.String stringModelBeanGetMcProducts = null;
        java.lang.String stringModelGetWidth200DpValueModelBeanGetShopAddress = null;
        ActivityDentistDetailBindingImpl.DentistClickListener ModelOnClickAndroidViewViewOnClickListener = null;

        // 0x1e is the union of the three masks below, so a toolbar-only change (0x1) skips every
        // read. For example, if only bean changed, the flags are 0x8: 0x14 and 0x16 give zero and
        // 0x1c gives 0x8, so only the five shop views are rewritten.
        if ((dirtyFlags & 0x1eL) != 0) {



                if ((dirtyFlags & 0x14L) != 0) {
                        // One listener instance is kept and reused, with setValue pointing it at
                        // the current model; with no model it stays null.
                        if (Model != null) {
                            // read model::onClick
                            ModelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new ActivityDentistDetailBindingImpl.DentistClickListener()) : mModelOnClickAndroidViewViewOnClickListener).setValue(Model));
                        }
                }

        if ((dirtyFlags & 0x16L) != 0) {


                        // read model.detailBean
                        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean> ModelDetailBean = null;
                        // read model.detailBean.get()
                        com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean modelDetailBeanGet = null;
                        if (Model != null) {
                            // read model.detailBean
                            ModelDetailBean = Model.detailBean;
                        }

                        // Registering on every pass moves the listener to whichever
                        // ObservableField the model now holds, and null unregisters it.
                        updateRegistration(1, ModelDetailBean);


                        if (ModelDetailBean != null) {
                            // read model.detailBean.get()
                            modelDetailBeanGet = ModelDetailBean.get();
                        }


                        // The three introduction texts stay null if the model, the field or its
                        // value is null.
                        if (modelDetailBeanGet != null) {
                            // read model.detailBean.get().mcFeature
                            stringModelBeanGetMcFeature = modelDetailBeanGet.getMcFeature();
                            // read model.detailBean.get().mcProducts
                            stringModelBeanGetMcProducts = modelDetailBeanGet.getMcProducts();
                            // read model.detailBean.get().mcDescription
                            stringModelBeanGetMcDescription = modelDetailBeanGet.getMcDescription();
                        }
                }
        if ((dirtyFlags & 0x1cL) != 0) {


                        // read model.bean
                        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean> ModelBean = null;
                        // read model.bean.get()
                        com.nordaria.pukangbao.model.ShopsListInfo.RowsBean modelBeanGet = null;
                        if (Model != null) {
                            // read model.bean
                            ModelBean = Model.bean;
                        }

                        // Same scheme as detailBean, under local field 3.
                        updateRegistration(3, ModelBean);

                        if (ModelBean != null) {
                            // read model.bean.get()
                            modelBeanGet = ModelBean.get();
                        }


                        if (modelBeanGet != null) {
                            // read model.bean.get().imgUrl
                            stringModelBeanGetImgUrl = modelBeanGet.getImgUrl();
                            // read model.bean.get().shopName
                            stringModelBeanGetShopName = modelBeanGet.getShopName();
                            // read model.bean.get().shopName
                            stringModelBeanGetShopName = modelBeanGet.getShopName();
                            // read model.bean.get().shopMerchantname
                            stringModelBeanGetShopMerchantname = modelBeanGet.getShopMerchantname();
                            // read model.bean.get().shopAddress
                            stringModelGetWidth200DpValueModelBeanGetShopAddress = modelBeanGet.getShopAddress();
                        }
                }
        }
        // Shop name goes to nameText and mboundView9, merchant name to mboundView3 and shop
        // address to priceText; imgUrl is handed to ImageBindingAdapter.loadImageUrl for
        // rightImage.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringModelBeanGetShopName);
            com.nordaria.pukangbao.home.ImageBindingAdapter.loadImageUrl(this.rightImage, stringModelBeanGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringModelBeanGetShopMerchantname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringModelBeanGetShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringModelGetWidth200DpValueModelBeanGetShopAddress);
        }
        // leftImage and titleText both forward clicks to the model's onClick; a null listener
        // removes clicking from both.
        if ((dirtyFlags & 0x14L) != 0) {

            this.leftImage.setOnClickListener(ModelOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(ModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringModelBeanGetMcDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringModelBeanGetMcProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringModelBeanGetMcFeature);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    /**
     * Forwards each click, with the clicked view, to the stored model's onClick.
     */
    public static class DentistClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel value;
        public DentistClickListener setValue( com.nordaria.pukangbao.home.function.dentist.DentistDetailViewModel value ) {
            this.value = value;
            // Returning null for a null model lets the binding clear the click listener instead of
            // installing one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
