/*
 * Holds the 21 views and the included toolbar binding of the gene order detail screen, plus the
 * view model slot. The generated subclass resolves each view from the inflated layout, casts it
 * and passes it into the constructor, which stores it in a final field. setViewModel is left to
 * that subclass, and getViewModel reads back whatever it last stored. Only btOrder receives a
 * binding expression in the subclass; every other view is just exposed for the screen's code to
 * fill.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.nordaria.pukangbao.personal.order.GeneOrderDetailsViewModel;

/**
 * The detail of a gene test order: status with the pay/cancel countdowns, order number, the
 * recipient, the product, the total, and the action, cancel and service buttons.
 */
public abstract class ActivityGeneOrderDetailsBinding extends ViewDataBinding {
    /**
     * The one view the subclass binds: its click listener is pointed at the view model on each
     * pass, or set to null when there is none.
     */
    @NonNull
    public final Button btOrder;

    @NonNull
    public final TextView callService;

    @NonNull
    public final LinearLayout countdownLayout;

    /**
     * Widgets from the cn.iwgang countdown library; the binding sets no time on either, so both
     * are driven through these fields.
     */
    @NonNull
    public final CountdownView countdownThirtyMinute;

    @NonNull
    public final CountdownView countdownTwentyFourHour;

    /**
     * A binding rather than a view, with its own dirty state; the constructor links it to this
     * binding through setContainedBinding.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final View productBottomLine;

    @NonNull
    public final LinearLayout productContentLayout;

    @NonNull
    public final LinearLayout productTitleLayout;

    @NonNull
    public final View productTopLine;

    /**
     * No refresh listener is attached by the binding, so whatever refresh handling the screen has
     * goes through this field.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvProductInfo;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductRemark;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Written only by the subclass's setViewModel; it stays null until then, and getViewModel
     * returns that null.
     */
    @Bindable
    protected GeneOrderDetailsViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order, so the
     * subclass must pass each cast slot in exactly this position or views land in the wrong
     * fields.
     */
    protected ActivityGeneOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btOrder, TextView callService, LinearLayout countdownLayout,
            CountdownView countdownThirtyMinute, CountdownView countdownTwentyFourHour,
            ToolbarBinding includeToolbar, ImageView ivProduct, View productBottomLine,
            LinearLayout productContentLayout, LinearLayout productTitleLayout,
            View productTopLine, SwipeRefreshLayout swipeRefresh, TextView tvCancelOrder,
            TextView tvOrderNumber, TextView tvOrderStatus, TextView tvProductInfo,
            TextView tvProductName, TextView tvProductRemark, TextView tvTotalAmount,
            TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrder = btOrder;
        this.callService = callService;
        this.countdownLayout = countdownLayout;
        this.countdownThirtyMinute = countdownThirtyMinute;
        this.countdownTwentyFourHour = countdownTwentyFourHour;
        this.includeToolbar = includeToolbar;
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding and run inside its pass.
        setContainedBinding(this.includeToolbar);
        this.ivProduct = ivProduct;
        this.productBottomLine = productBottomLine;
        this.productContentLayout = productContentLayout;
        this.productTitleLayout = productTitleLayout;
        this.productTopLine = productTopLine;
        this.swipeRefresh = swipeRefresh;
        this.tvCancelOrder = tvCancelOrder;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvProductInfo = tvProductInfo;
        this.tvProductName = tvProductName;
        this.tvProductRemark = tvProductRemark;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    public abstract void setViewModel(@Nullable GeneOrderDetailsViewModel viewModel);

    @Nullable
    public GeneOrderDetailsViewModel getViewModel() {
        // Returns the last value stored by setViewModel, including null after setViewModel(null).
        return mViewModel;
    }
}
