/*
 * Binds one account-change row to its policy bean: setBean, or setVariable with id 1, stores the
 * bean, sets flag 2 and schedules a rebind, and executeBindings writes the policy name and
 * prefixed number. The bean is not observed, so changes inside it appear only after setBean or
 * invalidateAll. amountText is found by id but never written here.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.InsuranceInfo;

/**
 * Binds a policy bean: name and number ("保单号：…").
 */
public class ItemMyInsuranceChangeBindingImpl extends ItemMyInsuranceChangeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // amountText has an id and no binding expression, so it is found by id at slot 3; the root
        // and the two bound texts at slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.amount_text, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemMyInsuranceChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMyInsuranceChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, since the bean is a plain object and nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views are cleared; amountText keeps its tag.
        this.insuNameText.setTag(null);
        this.slipCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the invalidate flag and 2 the bean flag; both are caught by mask 3 in
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setBean((com.nordaria.pukangbao.model.InsuranceInfo.SlipListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.nordaria.pukangbao.model.InsuranceInfo.SlipListBean value) {
        this.mBean = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceInfo.SlipListBean bean = mBean;
        // Example: after invalidateAll with no bean set, the flags are 1, 1 & 3 = 1, and both
        // texts are set to null.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.insuNameText, bean == null ? null : bean.getInsuName());
            TextViewBindingAdapter.setText(this.slipCodeText, bean == null ? null : "\u4fdd\u5355\u53f7\uff1a" + bean.getSlipCode());
        }
    }
}
