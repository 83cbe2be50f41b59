/*
 * Binds the package-detail fragment layout to its view model. The product name and price text come
 * from the observable package info, a loading overlay and a no-data image follow two observable
 * Boolean flags, and the back image and buy button forward clicks to the view model. setViewModel
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-registers each observable it reads so that later changes
 * call back into onFieldChange, and updates only the views whose input bits changed. The included
 * toolbar is invalidated, checked for pending work and executed together with this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel;
import com.nordaria.pukangbao.model.PackageInfo;

import uk.co.senab.photoview.PhotoView;

public class FragmentPackageDetailBindingImpl extends FragmentPackageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout toolbarContainer;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView productPriceText;
    @NonNull
    private final RelativeLayout loadingLayout;
    @NonNull
    private final ImageView noDataImage;
    /**
     * Cached click forwarder, created on first use and pointed at the current view model on later
     * rebinds instead of being rebuilt.
     */
    private PackageDetailClickListener viewModelClickListener;
    /**
     * mDirtyFlags
     * This is used internally to tell when variables have changed and we need to rebind the layout.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten binding slots: the include declared at slot 1 puts the toolbar binding in slot 8,
        // and the id lookup puts the photo view in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 9);
    }

    public FragmentPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, matching the five slots handled in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[3]
                , (ToolbarBinding) bindings[8]
                , (PhotoView) bindings[9]
                , (TextView) bindings[5]
        );
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
        this.productPriceText = (TextView) bindings[4];
        this.productPriceText.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[6];
        this.loadingLayout.setTag(null);
        this.noDataImage = (ImageView) bindings[7];
        this.noDataImage.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it, so a full
            // invalidation refreshes every view.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id that setViewModel also reports through notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel ViewModel) {
        // Slot 2 observes the view model object itself, so a whole-object change sets bit 0x4
        // again through onViewModelChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of every mask in executeBindings, because every displayed value is
            // read through the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is isRequestEnd, 1 is hasData, 2 is
        // the view model and 3 is info; slot 4 is the toolbar. Unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                return onRequestEndChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onHasDataChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onViewModelChange((com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel) object, fieldId);
            }
            case 3: {
                return onInfoChange((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo>) object, fieldId);
            }
            case 4: {
                return onToolbarChange((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onRequestEndChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequestEnd, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit dirty; a specific property id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasDataChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfoChange(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.PackageInfo> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 reaches only the two text views, because only their mask, 0x2c, contains
                // it.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChange(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageDetailFragmentViewModel viewModel = mViewModel;
        String viewModelInfoProductDetailProductName;
        int noDataVisibility;
        int loadingVisibility;
        PackageDetailClickListener viewModelClick;
        String viewModelInfoProductDetailProductPrice;

        // 0x2f is the union of all the masks tested below. When none of its bits is set, for
        // example when only the toolbar bit 0x10 changed, every value takes its default, no view
        // setter runs and only the toolbar rebinds.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 combines invalidate-all, view model and isRequestEnd, the three inputs of the
            // loading overlay.
            long requestEndFlags = dirtyFlags & 0x25L;
            if (requestEndFlags != 0) {
                ObservableField<Boolean> viewModelIsRequestEnd = viewModel != null ? viewModel.isRequestEnd : null;
                // Registering again on each pass moves the observer to whichever field the current
                // view model holds, and removes it when there is none.
                updateRegistration(0, viewModelIsRequestEnd);
                // safeUnbox turns a missing field or a null value into false, so with no view
                // model the loading layout is VISIBLE.
                boolean viewModelIsRequestEndGet = safeUnbox(viewModelIsRequestEnd != null ? viewModelIsRequestEnd.get() : null);
                if (requestEndFlags != 0) {
                    dirtyFlags |= viewModelIsRequestEndGet ? 0x200L : 0x100L;
                }
                // the loading layout is hidden once the request has ended
                loadingVisibility = viewModelIsRequestEndGet ? View.GONE : View.VISIBLE;
            } else {
                loadingVisibility = 0;
            }
            // The listener is refreshed only when the view model changed or on a full
            // invalidation; with no view model it stays null, which clears both click handlers
            // below.
            if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                if (viewModelClickListener == null) {
                    viewModelClickListener = new PackageDetailClickListener();
                }
                viewModelClick = viewModelClickListener.setViewModel(viewModel);
            } else {
                viewModelClick = null;
            }
            // 0x26 covers the no-data image: invalidate-all, view model or hasData.
            long hasDataFlags = dirtyFlags & 0x26L;
            if (hasDataFlags != 0) {
                ObservableField<Boolean> viewModelHasData = viewModel != null ? viewModel.hasData : null;
                updateRegistration(1, viewModelHasData);
                boolean viewModelHasDataGet = safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);
                if (hasDataFlags != 0) {
                    dirtyFlags |= viewModelHasDataGet ? 0x80L : 0x40L;
                }
                // A null field or null value unboxes to false; for example, with no view model the
                // no-data image is VISIBLE.
                noDataVisibility = viewModelHasDataGet ? View.GONE : View.VISIBLE;
            } else {
                noDataVisibility = 0;
            }
            // Both texts come from info's product detail. A null view model, info field, info
            // value or product detail leaves both strings null, and those nulls are passed to the
            // views as they are.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<PackageInfo> viewModelInfo = viewModel != null ? viewModel.info : null;
                updateRegistration(3, viewModelInfo);
                PackageInfo viewModelInfoGet = viewModelInfo != null ? viewModelInfo.get() : null;
                PackageInfo.ProductDetailBean viewModelInfoProductDetail =
                        viewModelInfoGet != null ? viewModelInfoGet.getProductDetail() : null;
                if (viewModelInfoProductDetail != null) {
                    viewModelInfoProductDetailProductPrice = viewModelInfoProductDetail.getProductPrice();
                    viewModelInfoProductDetailProductName = viewModelInfoProductDetail.getProductName();
                } else {
                    viewModelInfoProductDetailProductPrice = null;
                    viewModelInfoProductDetailProductName = null;
                }
            } else {
                viewModelInfoProductDetailProductPrice = null;
                viewModelInfoProductDetailProductName = null;
            }
        } else {
            noDataVisibility = 0;
            viewModelInfoProductDetailProductName = null;
            viewModelInfoProductDetailProductPrice = null;
            loadingVisibility = 0;
            viewModelClick = null;
        }
        // Each setter block runs only when one of its inputs changed. For example, a change to
        // hasData alone (bit 0x2) updates only the no-data image.
        if ((dirtyFlags & 0x24L) != 0) {
            this.backImage.setOnClickListener(viewModelClick);
            this.buyButton.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, viewModelInfoProductDetailProductName);
            TextViewBindingAdapter.setText(this.productPriceText, viewModelInfoProductDetailProductPrice);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.noDataImage.setVisibility(noDataVisibility);
        }
        // The included toolbar runs its own pending bindings last, on every pass, whatever bits
        // were set here.
        executeBindingsOn(toolbar);
    }

    /**
     * Forwards clicks from the back image and the buy button to the view model's onClick, passing
     * the clicked view.
     */
    public static class PackageDetailClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel value;
        public PackageDetailClickListener setViewModel(com.nordaria.pukangbao.home.function.appointment.PackageDetailFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear a click listener with the
            // same call it uses to set one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
