/*
 * Binds a merchant row to an ItemAppointmentChildViewModel and to the observable appointmentInfo
 * field inside it. setViewModel and changes of that field set separate dirty bits. executeBindings
 * reloads the image and texts for either bit, but re-creates the click listeners only when the
 * view model itself changes or on a full invalidate. The subtitle is built here from the sizes of
 * the bean's two lists.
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

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.ImageBindingAdapter;
import com.nordaria.pukangbao.home.function.appointment.ItemAppointmentChildViewModel;
import com.nordaria.pukangbao.model.AppointmentListInfo;

/**
 * The merchant's image, name and package and shop counts; a tap on the row or its button goes to
 * the view model's onClick.
 */
public class ItemAppointmentExtendBindingImpl extends ItemAppointmentExtendBinding {
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 is the appointmentInfo field, 0x2 the view model, and 0x4 a full invalidate. The
     * constructor's invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentExtendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 image, 2 title, 3 subtitle, 4 the appointment button
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAppointmentExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's appointmentInfo
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate the views are cleared once the views are held.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidate bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.vm is the only accepted id; anything else returns false.
        if (BR.vm == variableId) {
            setViewModel((ItemAppointmentChildViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemAppointmentChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the observed field (local field 0) marks 0x1; any other
        // notification returns false and causes no pass.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass
            // mark the next one.
            mDirtyFlags = 0;
        }
        ItemAppointmentChildViewModel model = viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null field and then a null bean, so the image and both texts
            // are cleared.
            ObservableField<AppointmentListInfo.ResultLsBean> info = model != null ? model.appointmentInfo : null;
            // Ties local field 0 to the current model's field, so later changes to it reach
            // onFieldChange; repeating this on every model change moves the registration to the
            // new model's field.
            updateRegistration(0, info);
            AppointmentListInfo.ResultLsBean bean = info != null ? info.get() : null;
            String subtitle = null;
            if (bean != null) {
                // A null list counts as zero. Example: two packages and three shops give "2个套餐 ·
                // 3家门店".
                int packages = bean.getPkecProductForShows() != null ? bean.getPkecProductForShows().size() : 0;
                int shops = bean.getPkecShops() != null ? bean.getPkecShops().size() : 0;
                subtitle = packages + "个套餐 · " + shops + "家门店";
            }
            ImageBindingAdapter.loadImageUrl(this.iconImage, bean != null ? bean.getMcImage() : null);
            TextViewBindingAdapter.setText(this.titleText, bean != null ? bean.getMerchantName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Example: a change of appointmentInfo alone gives flags 0x1, which is outside 0x6, so the
        // texts refresh but the listeners are kept.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model gives a null listener, which removes clicks from the row and its
            // button; otherwise the method reference calls this model's onClick.
            View.OnClickListener click = model != null ? model::onClick : null;
            this.mboundView0.setOnClickListener(click);
            this.timeText.setOnClickListener(click);
        }
    }
}
