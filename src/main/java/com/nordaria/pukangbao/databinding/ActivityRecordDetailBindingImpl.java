/*
 * Fills the claim-detail screen from a ClaimListBean. The root LinearLayout and six TextViews
 * occupy slots 0 to 6 of mapBindings, and the included toolbar binding takes slot 7.
 * setClaimListBean stores the bean, sets dirty bit 0x4 and requests a rebind. executeBindings then
 * copies the bean's amount, status, merchant, shop, time and id into the text views when bit 0x4
 * or the all-invalid bit 0x8 is set, and runs the toolbar's pending bindings last. View-model and
 * toolbar changes set bits 0x1 and 0x2, which on their own trigger no text update.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.record.OnlineRecordDetailViewModel;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots: the root, the six text views and the toolbar include. viewsWithIds is null
        // because no view here is looked up by id.
        IncludedLayouts layouts = new IncludedLayouts(8);
        includedLayouts = layouts;
        layouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {7},
                new int[] {R.layout.toolbar});
        viewsWithIds = null;
    }

    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets exactly 0x8.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView amountText;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final TextView merchantNameText;

    @NonNull
    private final TextView shopNameText;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView idText;

    public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 is the view model and 1 the toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[7]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the lookup tag that mapBindings matched, once the view is held
        // in a field.
        this.rootLayout.setTag(null);

        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);

        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);

        this.merchantNameText = (TextView) bindings[3];
        this.merchantNameText.setTag(null);

        this.shopNameText = (TextView) bindings[4];
        this.shopNameText.setTag(null);

        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);

        this.idText = (TextView) bindings[6];
        this.idText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding sourceOld, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(OnlineRecordDetailViewModel sourceOld, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0;
        }
        java.lang.String claimListBeanNeededAmt = null;
        java.lang.String claimListBeanNeededShopName = null;
        ClaimListBean claimListBean = this.claimListBean;
        java.lang.String claimListBeanNeededStatus = null;
        java.lang.String claimListBeanNeededMerchantName = null;
        java.lang.String claimListBeanNeededTime = null;
        java.lang.String claimListBeanNeededId = null;

        // 0xc is 0x4 (bean replaced) or 0x8 (invalidateAll). For example, after setClaimListBean
        // alone the flags are 0x4, and 0x4 & 0xc = 0x4, so the texts are rewritten. After a
        // view-model change alone the flags are 0x1, and 0x1 & 0xc = 0, so the texts are left as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean every local stays null, so the six text views are given null
                // text and show nothing.
                if (claimListBean != null) {
                    // read claimListBean.neededAmt
                    claimListBeanNeededAmt = claimListBean.getNeededAmt();
                    // read claimListBean.neededShopName
                    claimListBeanNeededShopName = claimListBean.neededShopName;
                    // read claimListBean.neededTime
                    claimListBeanNeededTime = claimListBean.getNeededTime();
                    // read claimListBean.neededStatus
                    claimListBeanNeededStatus = claimListBean.getNeededStatus();
                    // read claimListBean.neededMerchantName
                    claimListBeanNeededMerchantName = claimListBean.getNeededMerchantName();
                    // read claimListBean.neededId
                    claimListBeanNeededId = claimListBean.getNeededId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so rebinding with the same bean leaves unchanged views
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, claimListBeanNeededAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, claimListBeanNeededStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameText, claimListBeanNeededMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, claimListBeanNeededShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, claimListBeanNeededTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, claimListBeanNeededId);
        }
        // The toolbar is bound after this binding's own views, and only if it has pending work of
        // its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so this monitor is not held while the toolbar
        // checks its own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean
    setVariable(int variableId, @Nullable Object variable) {
        // Accepts id 16 for the view model and id 1 for the bean, the same id setClaimListBean
        // passes to notifyPropertyChanged; any other id returns false.
        boolean _flag = true;
        if (16 == variableId) {
            setViewModel((OnlineRecordDetailViewModel) variable);
        } else if (1 == variableId) {
            setClaimListBean((ClaimListBean) variable);
        } else {
            _flag = false;
        }
        return _flag;
    }

    @Override
    public void setViewModel(@Nullable OnlineRecordDetailViewModel viewModel) {
    }

    @Override
    public void setClaimListBean(@Nullable ClaimListBean claimListBean) {
        this.claimListBean = claimListBean;
        synchronized (this) {
            // Sets 0x4 rather than the all-invalid bit; that is enough for the 0xc test in
            // executeBindings to rewrite the six text views.
            this.mDirtyFlags = this.mDirtyFlags | 0x4;
        }
        // Tells observers of this binding that property 1, the bean, changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x8, which passes the 0xc test, so the next pass rewrites
            // every text even if no bean was ever set.
            mDirtyFlags = 0x8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a case is what makes ViewDataBinding request a rebind for that
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OnlineRecordDetailViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
