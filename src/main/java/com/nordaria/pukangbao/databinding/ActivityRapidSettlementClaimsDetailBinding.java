/*
 * Declares the view fields for the rapid-claim detail screen: two FrameLayouts, a RelativeLayout
 * root, and the nested ToolbarBinding and LayoutRecordDetailContentBinding for its included
 * layouts. All are public finals set once in the constructor. Subclasses must accept a
 * RapidSettlementClaimsDetailViewModel through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.record.RapidSettlementClaimsDetailViewModel;

public abstract class ActivityRapidSettlementClaimsDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LayoutRecordDetailContentBinding recordDetailContent;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout rootLayout;

    protected ActivityRapidSettlementClaimsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         FrameLayout container, ToolbarBinding toolbar,
                                                         LayoutRecordDetailContentBinding recordDetailContent, FrameLayout contentFrame, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Links each included binding back to this one, so a rebind the child requests is carried
        // out through this parent.
        setContainedBinding(this.toolbar);
        this.recordDetailContent = recordDetailContent;
        setContainedBinding(this.recordDetailContent);
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable RapidSettlementClaimsDetailViewModel viewModel);
}
