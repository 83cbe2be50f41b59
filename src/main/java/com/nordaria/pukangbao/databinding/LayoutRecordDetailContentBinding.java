/*
 * Holds typed references to the views of the claim detail body, so callers can reach them without
 * findViewById. The generated subclass fills every field once in its constructor from mapBindings
 * and never reassigns them. Callers change these views directly.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The body of a claim detail page: the five-step progress row (or the no-progress text), the claim information
 * sections, the memo, and the image / customer-service / claim-notice buttons.
 */
public abstract class LayoutRecordDetailContentBinding extends ViewDataBinding {
    /**
     * The layout's root view; pull-to-refresh gestures on the page arrive through it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout stepLayout;
    /**
     * ivStep1 to ivStep5 come from slots 2 to 6, matching the ids iv_step1 to iv_step5.
     */
    @NonNull
    public final ImageView ivStep1;
    @NonNull
    public final ImageView ivStep2;
    @NonNull
    public final ImageView ivStep3;
    @NonNull
    public final ImageView ivStep4;
    @NonNull
    public final ImageView ivStep5;
    @NonNull
    public final TextView emptyStatusView;
    @NonNull
    public final LinearLayout claimInfoLayout;
    @NonNull
    public final LinearLayout memoLayout;
    @NonNull
    public final TextView tvMemo;
    /**
     * Taken from the modify_images id. btnCustomerService and btnResubmit come from
     * bt_apply_customer and task_detail_btn, so these field names differ from the layout ids.
     */
    @NonNull
    public final TextView tvModifyImages;
    @NonNull
    public final TextView btnCustomerService;
    @NonNull
    public final TextView btnResubmit;

    /**
     * The parameter order must match the casts in LayoutRecordDetailContentBindingImpl, which
     * passes slots 0 to 13 in this order.
     */
    protected LayoutRecordDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, LinearLayout stepLayout, ImageView ivStep1, ImageView ivStep2,
            ImageView ivStep3, ImageView ivStep4, ImageView ivStep5, TextView emptyStatusView,
            LinearLayout claimInfoLayout, LinearLayout memoLayout, TextView tvMemo, TextView tvModifyImages,
            TextView btnCustomerService, TextView btnResubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stepLayout = stepLayout;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.emptyStatusView = emptyStatusView;
        this.claimInfoLayout = claimInfoLayout;
        this.memoLayout = memoLayout;
        this.tvMemo = tvMemo;
        this.tvModifyImages = tvModifyImages;
        this.btnCustomerService = btnCustomerService;
        this.btnResubmit = btnResubmit;
    }
}
