/*
 * Ties item_home_header to its ItemHomeHeaderViewModel. The constructor maps ten slots from the
 * layout ids, passes slots 1 to 9 to the base class and keeps slot 0 as the root LinearLayout. A
 * model arrives through setViewModel or through setVariable with id 16. Either path stores it,
 * sets bit 1 of mDirtyFlags, notifies id 16 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. If any were set, it gives the four shortcut rows a listener
 * that forwards to the model's onClick.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordaria.pukangbao.R;

/**
 * Binds item_home_header: the views are found by the layout's ids. The four shortcuts call viewModel.onClick.
 */
public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: home_banner is 1 and
        // rv_home_feature is 9, with 0 left for the root.
        sViewsWithIds.put(R.id.home_banner, 1);
        sViewsWithIds.put(R.id.home_banner_month, 2);
        sViewsWithIds.put(R.id.home_fun_network_select, 3);
        sViewsWithIds.put(R.id.home_fun_pay_code, 4);
        sViewsWithIds.put(R.id.home_function_ll, 5);
        sViewsWithIds.put(R.id.home_medicine_ll, 6);
        sViewsWithIds.put(R.id.home_notice_ll, 7);
        sViewsWithIds.put(R.id.notice_view, 8);
        sViewsWithIds.put(R.id.rv_home_feature, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.nordaria.pukangbao.home.view.NoticeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a value of another type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.ItemHomeHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.ItemHomeHeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the listeners are set lets a setViewModel that runs during the pass
            // set the bit again and trigger another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.home.ItemHomeHeaderViewModel viewModel = mViewModel;
            // All four rows share the same method reference, so onClick sees only the clicked View
            // to tell them apart. With a null model every listener is removed.
            homeFunNetworkSelect.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            homeFunPayCode.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            homeFunctionLl.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            homeMedicineLl.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
}
