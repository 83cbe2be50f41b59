/*
 * Binds the order-confirmation layout, whose one data-driven view is the image in slot 1. That
 * image is loaded from the view model's geneproImg observable field. mapBindings fills 23 slots:
 * the root, the image, the included toolbar and 20 views by id, and the constructor passes most of
 * them to the base class. Three observed slots each set a dirty bit: the view model, the toolbar
 * and the image-URL field. executeBindings copies and clears the bits under a lock. It
 * re-registers the field, reads its value, passes that to ImageBindingAdapter.loadImageUrl, and
 * then flushes the toolbar.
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
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.ImageBindingAdapter;
import com.nordaria.pukangbao.home.function.gene.ConfirmAnOrderViewModel;
import com.nordaria.pukangbao.model.FamilyInfo;

public class ActivityConfirmAnOrderBindingImpl extends ActivityConfirmAnOrderBinding {
    /**
     * Slot 0 is the root, 1 the image, 2 the included toolbar and 3 to 22 the views mapped by id.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is the view model, bit 2 the toolbar, bit 4 the geneproImg field and bit 16 a full
     * refresh. The constructor's invalidateAll replaces -1 with 16.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    static {
        // The toolbar included under the root is bound into slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        viewIdMap.put(R.id.rl_address_cao, 3);
        viewIdMap.put(R.id.ll_address_cao, 4);
        viewIdMap.put(R.id.tv_cao_name, 5);
        viewIdMap.put(R.id.tv_cao_phone, 6);
        viewIdMap.put(R.id.tv_cao_address0, 7);
        viewIdMap.put(R.id.tv_cao_address1, 8);
        viewIdMap.put(R.id.tv_cao_title, 9);
        viewIdMap.put(R.id.tv_cao_price, 10);
        viewIdMap.put(R.id.rl_info_cao, 11);
        viewIdMap.put(R.id.ll_info_cao, 12);
        viewIdMap.put(R.id.tv_gene_name, 13);
        viewIdMap.put(R.id.tv_gene_phone, 14);
        viewIdMap.put(R.id.tv_gene_sex, 15);
        viewIdMap.put(R.id.tv_gene_nation, 16);
        viewIdMap.put(R.id.tv_gene_stature, 17);
        viewIdMap.put(R.id.tv_gene_weight, 18);
        viewIdMap.put(R.id.cao_hint, 19);
        viewIdMap.put(R.id.ll_cao, 20);
        viewIdMap.put(R.id.tv_total_price, 21);
        viewIdMap.put(R.id.tv_confirm_payment, 22);
    }

    public ActivityConfirmAnOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private ActivityConfirmAnOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed slots that onFieldChange handles: 0 for the view model, 1 for
        // the toolbar and 2 for the image field.
        super(bindingComponent, root, 3, (TextView) bindings[19], (ToolbarBinding) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[20], (LinearLayout) bindings[12], (RelativeLayout) bindings[3], (RelativeLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[21]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ConfirmAnOrderViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Runs when the observed geneproImg field changes and marks the image for reloading.
     */
    private boolean onGeneProImgChanged(ObservableField<String> GeneProImg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ConfirmAnOrderViewModel) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 2:
                return onGeneProImgChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ConfirmAnOrderViewModel ViewModel) {
        // Moves the slot-0 observer to the new model before storing it. A null model removes the
        // observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id, 16, that setVariable routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setFamilyInfo(@Nullable FamilyInfo.PkecUserFamilyBean FamilyInfo) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 goes to setFamilyInfo and id 16 to setViewModel. Any other id returns false.
        if (5 == variableId) {
            setFamilyInfo((FamilyInfo.PkecUserFamilyBean) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setViewModel((ConfirmAnOrderViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmAnOrderViewModel ViewModel = this.viewModel;
        ObservableField<String> geneProImg = null;
        String viewModelGeneproImgValue = null;
        // 21 is bit 1 (model) plus bit 4 (image field) plus bit 16 (full refresh). For example, a
        // new URL in geneproImg sets flags to 4, and 4 & 21 is 4, so the image is reloaded. A
        // toolbar-only change gives 2 & 21 = 0, so the image is left alone.
        if ((dirtyFlags & 21) != 0) {
            if (ViewModel != null) {
                geneProImg = ViewModel.geneproImg;
            }
            // Re-registering on every matching pass follows a swapped view model's new field. With
            // no model, a null is registered here.
            updateRegistration(2, geneProImg);
            if (geneProImg != null) {
                viewModelGeneproImgValue = geneProImg.get();
            }
        }
        if ((dirtyFlags & 21) != 0) {
            // Called with null when there is no model or field, so the adapter receives null
            // instead of being skipped.
            ImageBindingAdapter.loadImageUrl(this.mboundView1, viewModelGeneproImgValue);
        }
        // The toolbar's pending bindings are applied last, in the same pass.
        executeBindingsOn(this.toolbar);
    }
}
