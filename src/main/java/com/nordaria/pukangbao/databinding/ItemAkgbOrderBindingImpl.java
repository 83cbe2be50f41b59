/*
 * Binds an ItemAKGBOrderViewModel to an order row with a title, a status subtitle, an order code
 * and a detail button. The view model is observed in slot 0 and its ObservableField of RowsBean in
 * slot 1, and changes to either set dirty bits through onFieldChange. executeBindings fills the
 * title and code from the current RowsBean. It fills the status text and the click handler from
 * the view model itself. Because of this split, a change to the order field alone does not refresh
 * the status text.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.home.function.akgb.ItemAKGBOrderViewModel;
import com.nordaria.pukangbao.model.AKGBOrderInfo;

public class ItemAkgbOrderBindingImpl extends ItemAkgbOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Bit 1 means the view model was replaced or changed, bit 2 means the order field changed, and
     * bit 4 means a full refresh. The constructor's invalidateAll replaces the all-ones start
     * value with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView orderCodeText;
    @NonNull
    private final TextView detailButton;
    /**
     * Allocated once on first need; later binds only swap its view model.
     */
    private ClickHandler clickHandler;

    public ItemAkgbOrderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five views: 0 is the container, 1 the title, 2 the subtitle, 3 the order code and 4 the
        // detail button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ItemAkgbOrderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Reserves two observable slots, one for the view model and one for its order field.
        super(bindingComponent, root, 2);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.orderCodeText = (TextView) bindings[3];
        this.orderCodeText.setTag(null);
        this.detailButton = (TextView) bindings[4];
        this.detailButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the view model dirty; any other id is reported as not handled.
     */
    private boolean onViewModelChanged(ItemAKGBOrderViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onOrderChanged(ObservableField<AKGBOrderInfo.RowsBean> orderField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemAKGBOrderViewModel viewModel) {
        // Registers the view model in slot 0 before storing it and marking bit 1, so its later
        // notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared together under the lock, so a change made during this
        // pass sets them again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAKGBOrderViewModel viewModel = this.viewModel;
        AKGBOrderInfo.RowsBean order = null;
        Object orderTitle = null;
        String orderCode = null;
        String viewModelSubtitle = null;
        ClickHandler clickListener = null;
        ObservableField<AKGBOrderInfo.RowsBean> orderField = null;
        if ((dirtyFlags & 7L) != 0L) {
            // The status text is read only here, under mask 5. For example, flags of 2 from an
            // order change skip it, and the subtitle keeps its old value.
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                // viewModel::onClick
                ClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new ClickHandler();
                    this.clickHandler = handler;
                }
                clickListener = handler.setViewModel(viewModel);
                // read viewModel.getStatusText()
                viewModelSubtitle = viewModel.getStatusText();
            }
            if (viewModel != null) {
                // read viewModel.getRowBean()
                orderField = viewModel.getRowBean();
            }
            // Slot 1 is re-registered each pass so the binding tracks the field of the current
            // view model. It is null when there is no view model.
            updateRegistration(1, orderField);

            order = (orderField != null) ? orderField.get() : null;

            if (order != null) {
                // read order.getOrderTitle()
                orderTitle = order.getOrderTitle();
                // read order.getOrderCode()
                orderCode = order.getOrderCode();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The title is read as an Object and cast to CharSequence; a value of another type
            // would throw ClassCastException here.
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) orderTitle);
            TextViewBindingAdapter.setText(this.orderCodeText, orderCode);
        }
        // Runs for a view-model change or a full refresh. A null view model leaves the subtitle
        // and the listener null, which clears the earlier ones.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.detailButton.setOnClickListener(clickListener);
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
            // This assigns rather than ORs: pending bits become 4, which passes both masks 7 and
            // 5.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int state) {
        // Slot 0 is the view model and slot 1 is its order field, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((ItemAKGBOrderViewModel) _variable, state);
            }
            case 1: {
                return onOrderChanged((ObservableField<AKGBOrderInfo.RowsBean>) _variable, state);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 16 sets the view model; any other id returns false.
        if (16 == variableId) {
            setViewModel((ItemAKGBOrderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sends each detail-button click to the view model it was last given. setViewModel returns
     * null for a null view model so no listener is attached.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ItemAKGBOrderViewModel viewModel;

        public ClickHandler setViewModel(ItemAKGBOrderViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
