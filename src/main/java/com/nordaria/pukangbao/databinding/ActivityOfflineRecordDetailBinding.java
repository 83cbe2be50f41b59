/*
 * Holds the views of the offline claim detail screen that the implementation hands over: two
 * included bindings, the picture frame, and the claim bean set through setBean. Subclasses supply
 * setViewModel and setBean. setContainedBinding ties each included binding to this one so that
 * their rebinds run through it.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.record.OfflineRecordDetailViewModel;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

/**
 * The offline claim detail screen: toolbar, the shared claim detail body, and the frame the claim images are
 * shown in.
 */
public abstract class ActivityOfflineRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LayoutRecordDetailContentBinding contentBinding;
    @NonNull
    public final FrameLayout frameContainer;

    @Bindable
    protected ClaimListBean mBean;

    protected ActivityOfflineRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, LayoutRecordDetailContentBinding contentBinding, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding, so a rebind it requests is forwarded to this
        // binding and run in its pass.
        setContainedBinding(this.toolbar);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.frameContainer = frameContainer;
    }

    public abstract void setViewModel(@Nullable OfflineRecordDetailViewModel viewModel);

    public abstract void setBean(@Nullable ClaimListBean bean);
}
