/*
 * Keeps the store detail screen's views in step with a StoreDetailViewModel. It reads four
 * observable fields from the view model: the shop row in rowBean, the intro in introBean,
 * requestFinished and tel. From them it writes the shop image, name, address, phone, the intro
 * texts, the icon and bottom bar visibility and the click listeners. Each source owns one bit in
 * mDirtyFlags, set by setViewModel, invalidateAll or the matching change handler, and
 * executeBindings takes and clears those bits and redoes only the groups whose mask they hit, so a
 * change to tel alone rewrites only the phone text among this layout's views. The included toolbar
 * binding is invalidated, polled, given the lifecycle owner and executed along with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.inquiry.StoreDetailViewModel;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 12 slots; the include inside the view at slot 0 is the toolbar
        // layout, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.nordaria.pukangbao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_row is found by its id rather than by a binding tag and lands in slot 11.
        sViewsWithIds.put(R.id.icon_row, 11);
    }

    /**
     * One forwarding listener is shared by addressText and telText; the clicked View passed to the
     * view model is all that tells the two apart.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener {
        private StoreDetailViewModel viewModel;
        /**
         * Returns null for a null model, so the views are left with no listener; otherwise the
         * same instance is rebound and returned, and executeBindings reuses it across passes.
         */
        public ModelClickListener bindModel(StoreDetailViewModel model) {
            this.viewModel = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }
    }

    /**
     * Bit per source: 0x1 rowBean, 0x2 introBean, 0x4 view model, 0x8 requestFinished, 0x10 tel,
     * 0x20 toolbar, 0x40 everything; it starts with all bits set, and every later read and write
     * happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView shopImage;
    @NonNull
    private final android.widget.TextView shopNameText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView productsText;
    @NonNull
    private final android.widget.TextView featureText;

    /**
     * Created on the first pass that has a view model and reused on later passes.
     */
    private ModelClickListener clickListener;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array by tag, include and id;
     * the private constructor then casts those slots into fields.
     */
    public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // mapBindings found these views by their binding tags, and each tag is cleared once the
        // view is held in a field.
        this.bottomBar.setTag(null);
        this.addressText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rowIcon.setTag(null);
        this.shopImage = (android.widget.ImageView) bindings[1];
        this.shopImage.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.telText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.productsText = (android.widget.TextView) bindings[6];
        this.productsText.setTag(null);
        this.featureText = (android.widget.TextView) bindings[7];
        this.featureText.setTag(null);
        // Ties the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Sets bit 0x40 so the first pass writes every view, even before a view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x40 is enough, because every mask tested in executeBindings
        // includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind
        // request.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any local bit is set or the toolbar still has work; the toolbar
        // check runs outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable is accepted here, and any other id returns false so the
        // caller knows nothing was set.
        boolean variableSet = true;
        // 16 is the binding variable id of the view model
        if (16 == variableId) {
            setViewModel((StoreDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreDetailViewModel viewModel) {
        // Registers the new view model as local field 2, replacing any listener on a previous one,
        // so its whole-object change notices reach onViewModelChanged.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask that reads from the view model, so a new view model
            // re-reads all four fields and rebinds the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding that variable 16 changed, before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this layout.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 rowBean, 1 introBean, 2 view
        // model, 3 requestFinished, 4 tel, 5 toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onRowBeanChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean>) object, fieldId);
            case 1 :
                return onIntroChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.nordaria.pukangbao.home.inquiry.StoreDetailViewModel) object, fieldId);
            case 3 :
                return onRequestFinishedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRowBeanChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean> RowBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty, and the same rule holds in
        // each handler below; a notice for a single named property returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntroChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean> Intro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.pukangbao.home.inquiry.StoreDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestFinishedChanged(androidx.databinding.ObservableField<java.lang.Boolean> RequestFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTelChanged(androidx.databinding.ObservableField<java.lang.String> Tel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mcDescriptionIntro = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.ShopsListInfo.RowsBean> rowBean = null;
        java.lang.String mcFeatureIntro = null;
        int boolRequestFinishedAndroidDatabindingViewDataBindingSafeUnboxRequestFinishedGetVisibility = 0;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean> intro = null;
        com.nordaria.pukangbao.model.ShopsListInfo.RowsBean rowRowBeanGetValue = null;
        com.nordaria.pukangbao.home.inquiry.StoreDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> requestFinished = null;
        boolean javaLangBooleanFalse = false;
        java.lang.String mcProductsIntro = null;
        androidx.databinding.ObservableField<java.lang.String> tel = null;
        ModelClickListener viewModelOnClickAndroidViewViewandroidWidgetTextViewandroidWidgetTextView = null;
        java.lang.String rowRowBeanShopName = null;
        int rowRowBeanVisible = 0;
        java.lang.String introRowRowsBeanTelGetValue = null;
        java.lang.String rowRowBeanShopAddress = null;
        java.lang.String rowRowBeanImgUrl = null;
        com.nordaria.pukangbao.model.StoreDetailInfo.IntroBean introGetValue = null;

        // 0x5f covers every bit except the toolbar's 0x20, so a toolbar-only change skips all the
        // reads here and goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x45 = 0x40 | 0x4 | 0x1, so the shop row is re-read after an invalidate, a new view
            // model or a change to rowBean itself.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read rowBean
                        rowBean = viewModel.rowBean;
                    }
                // Re-registers on whichever field is current; with a null view model rowBean stays
                // null, which drops the listener on the old field.
                updateRegistration(0, rowBean);


                if ((dirtyFlags & 0x45L) != 0) {
                    if (rowBean != null) {
                        // read rowBean.get()
                        rowRowBeanGetValue = rowBean.get();
                    }

                    if((dirtyFlags & 0x45L) != 0) {
                        if(rowRowBeanGetValue == null) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // With no row, the name, image URL and address stay null and are still passed to
                // the views below.
                if (rowRowBeanGetValue != null) {
                    // read rowBean.get().getShopName()
                    rowRowBeanShopName = rowRowBeanGetValue.getShopName();
                    // read rowBean.get().getImgUrl()
                    rowRowBeanImgUrl = rowRowBeanGetValue.getImgUrl();
                    // read rowBean.get().getShopAddress()
                    rowRowBeanShopAddress = rowRowBeanGetValue.getShopAddress();
                }
                }
                    // the icon is shown only while no shop row is present
                    rowRowBeanVisible = ((rowRowBeanGetValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x46 = 0x40 | 0x4 | 0x2 marks the intro group; a null intro value leaves all three
            // intro texts null.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (viewModel != null) {
                        // read introBean
                        intro = viewModel.introBean;
                    }
                updateRegistration(1, intro);


                if ((dirtyFlags & 0x46L) != 0) {
                    if (intro != null) {
                        // read introBean.get()
                        introGetValue = intro.get();
                    }
                    if (introGetValue != null) {
                        // read introBean.get().getMcProducts()
                        mcProductsIntro = introGetValue.getMcProducts();
                        // read introBean.get().getMcDescription()
                        mcDescriptionIntro = introGetValue.getMcDescription();
                        // read introBean.get().getMcFeature()
                        mcFeatureIntro = introGetValue.getMcFeature();
                    }
                }
            }
            // 0x44 = 0x40 | 0x4; with no view model the local listener stays null, and addressText
            // and telText are given that null when the views are written.
            if (((dirtyFlags & 0x44L) != 0) && (viewModel != null)) {
                    // read viewModel::onClick

                if (clickListener == null) {
                    clickListener = new ModelClickListener();
                }
                viewModelOnClickAndroidViewViewandroidWidgetTextViewandroidWidgetTextView = clickListener.bindModel(viewModel);
            }
            // 0x4c = 0x40 | 0x8 | 0x4 marks the requestFinished group.
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read requestFinished
                        requestFinished = viewModel.requestFinished;
                    }
                updateRegistration(3, requestFinished);


                // safeUnbox turns a null field or a null value into false, so an unset
                // requestFinished counts as not finished.
                if ((dirtyFlags & 0x4cL) != 0) {
                    // read requestFinished.get()
                    javaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(requestFinished != null ? requestFinished.get() : null);

                    if((dirtyFlags & 0x4cL) != 0) {
                        if(javaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The mapping is inverted: false, including null, gives VISIBLE for the bottom
                    // bar, and true gives GONE.
                    boolRequestFinishedAndroidDatabindingViewDataBindingSafeUnboxRequestFinishedGetVisibility = javaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // 0x54 = 0x40 | 0x10 | 0x4; the phone text comes from the view model's tel field and
            // not from the shop row.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read tel
                        tel = viewModel.tel;
                    }
                updateRegistration(4, tel);


                if ((dirtyFlags & 0x54L) != 0) {
                    if (tel != null) {
                        // read tel.get()
                        introRowRowsBeanTelGetValue = tel.get();
                    }
                }
            }
        }
        // Views are written only after every value is computed, each group under the same mask
        // used to compute it, so a group whose mask is not hit keeps its current view state.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.bottomBar.setVisibility(boolRequestFinishedAndroidDatabindingViewDataBindingSafeUnboxRequestFinishedGetVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.addressText.setOnClickListener(viewModelOnClickAndroidViewViewandroidWidgetTextViewandroidWidgetTextView);
            this.telText.setOnClickListener(viewModelOnClickAndroidViewViewandroidWidgetTextViewandroidWidgetTextView);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // rowIcon, the image, the name and the address share the rowBean mask; the image URL
            // goes to the image adapter even when it is null.
            this.rowIcon.setVisibility(rowRowBeanVisible);
                com.nordaria.pukangbao.home.ImageBindingAdapter.loadImageUrl(this.shopImage, rowRowBeanImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, rowRowBeanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, rowRowBeanShopAddress);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telText, introRowRowsBeanTelGetValue);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, mcDescriptionIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productsText, mcProductsIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureText, mcFeatureIntro);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolbarBinding);
    }
}
