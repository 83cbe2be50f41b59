/*
 * Fills an appointment row from a ResultLsBean. setResultBean stores the bean and sets a dirty
 * bit, and executeBindings later passes the bean's image URL to ImageBindingAdapter.loadImageUrl
 * and writes the merchant name. No observable fields are registered, so only a new bean or
 * invalidateAll refreshes the row. The expandable indicator is held but never written by these
 * bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.home.ImageBindingAdapter;
import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.view.ExpandableItemIndicator;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The indicator has an id but no binding expression, so mapBindings finds it through this
        // map and places it at index 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 3);
    }

    /**
     * Bit 1 means a new bean and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces the all-ones start value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView merchantNameText;

    public ItemAppointmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots: 0 is the container, 1 the logo, 2 the merchant name and 3 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ItemAppointmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // No observable slots are reserved, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ExpandableItemIndicator) bindings[3], (ImageView) bindings[1]);
        this.logoImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.merchantNameText = (TextView) bindings[2];
        this.merchantNameText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setResultBean(@Nullable AppointmentListInfo.ResultLsBean resultBean) {
        this.resultBean = resultBean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppointmentListInfo.ResultLsBean resultBean = this.resultBean;
        String merchantName = null;
        String mcImage = null;
        // Either bit passes mask 3. With a null bean, both values stay null and are still written
        // below.
        if ((dirtyFlags & 3L) != 0L) {
            if (resultBean != null) {
                // read resultBean.mcImage
                mcImage = resultBean.getMcImage();
                // read resultBean.merchantName
                merchantName = resultBean.getMerchantName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The logo is loaded through the project's ImageBindingAdapter before the merchant
            // name text is set.
            ImageBindingAdapter.loadImageUrl(this.logoImage, mcImage);
            TextViewBindingAdapter.setText(this.merchantNameText, merchantName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing pending bits with 2, which passes the mask-3
            // checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 1 is handled and its value is cast to ResultLsBean; other ids return false.
        if (1 == variableId) {
            setResultBean((AppointmentListInfo.ResultLsBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
