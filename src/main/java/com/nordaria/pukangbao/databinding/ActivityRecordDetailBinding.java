/*
 * Declares the claim-detail binding: an included toolbar registered as a contained binding, and a
 * bindable ClaimListBean that the concrete class reads to fill the screen. Subclasses supply
 * setters for the bean and for the OnlineRecordDetailViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.record.OnlineRecordDetailViewModel;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

/**
 * 理赔单详情界面
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Holds the last bean passed to setClaimListBean; when it is null, the Impl sets every text
     * view to null text.
     */
    @Bindable
    protected ClaimListBean claimListBean;

    protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setClaimListBean(@Nullable ClaimListBean claimListBean);

    public abstract void setViewModel(@Nullable OnlineRecordDetailViewModel viewModel);
}
