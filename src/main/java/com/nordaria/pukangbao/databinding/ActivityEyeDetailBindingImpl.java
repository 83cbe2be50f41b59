/*
 * Concrete binding for the shop detail layout, fed by an EyeDetailViewModel. executeBindings
 * registers the model's two ObservableFields as local fields 0 and 1, reads their current values
 * and pushes them into the views. onFieldChange turns later changes to either field into dirty
 * bits, which trigger the next pass. The toolbar include is a child binding: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.ImageBindingAdapter;
import com.nordaria.pukangbao.home.function.dentist.EyeDetailViewModel;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreDetailInfo;

/**
 * The shop's picture, name and address from the view model's bean, its introduction from
 * detailBean; the phone button goes to onClick.
 */
public class ActivityEyeDetailBindingImpl extends ActivityEyeDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        // slots: 0 root, 1 toolbar include, 2 picture, 3 name, 4 address, 5 phone button,
        // 6 introduction
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means bean changed, 0x2 detailBean changed, 0x4 a new view model, 0x8 a full
     * invalidation. All bits start set, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityEyeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ActivityEyeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's bean, 1 its detailBean
        super(bindingComponent, root, 2, (TextView) bindings[3], (ToolbarBinding) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        this.shareImage.setTag(null);
        this.infoView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((EyeDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EyeDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports a change with BR._all. Any other property id is ignored and
        // returns false, so nothing is rebound.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // executeBindings registered bean as local field 0 and detailBean as field 1, so this
            // id picks the block that reruns.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EyeDetailViewModel model = viewModel;
        // 0xd covers a bean change, a new model or a full invalidation. For example, a bean.set
        // alone sets 0x1 and reruns only this block, leaving the introduction untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<ShopsListInfo.RowsBean> bean = model != null ? model.bean : null;
            // Moves the change listener to the current bean field. With a null model, the old
            // registration is dropped.
            updateRegistration(0, bean);
            ShopsListInfo.RowsBean shop = bean != null ? bean.get() : null;
            ImageBindingAdapter.loadImageUrl(this.avatarImage, shop != null ? shop.getImgUrl() : null);
            TextViewBindingAdapter.setText(this.titleView, shop != null ? shop.getShopName() : null);
            TextViewBindingAdapter.setText(this.infoView, shop != null ? shop.getShopAddress() : null);
        }
        // 0xe covers a detailBean change, a new model or a full invalidation. A bean change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<StoreDetailInfo.IntroBean> detailBean = model != null ? model.detailBean : null;
            updateRegistration(1, detailBean);
            StoreDetailInfo.IntroBean intro = detailBean != null ? detailBean.get() : null;
            TextViewBindingAdapter.setText(this.detailView, intro != null ? intro.getMcDescription() : null);
        }
        // 0xc: the listener depends only on the model itself, so field changes do not replace it.
        // A null model removes the click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.shareImage.setOnClickListener(model != null ? model::onClick : null);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(toolbar);
    }
}
