/*
 * Declares the outlet tag popup's views (a TagFlowLayout for the tags and three TextView buttons)
 * plus a bound view model. The subclass routes the clicks of all three buttons to the view model,
 * while the tag list's adapter is set outside this binding. getViewModel returns the last value
 * given to setViewModel, or null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.inquiry.PopupStoreTagViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of popup_inquire_store_tag: the outlet tags to choose, and the back, reset and confirm
 * buttons.
 */
public abstract class PopupInquireStoreTagBinding extends ViewDataBinding {
    /**
     * Slot 1; backLayout, resetLayout and selectLayout are slots 2 to 4, in that order.
     */
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TextView backLayout;
    @NonNull
    public final TextView resetLayout;
    @NonNull
    public final TextView selectLayout;

    @Bindable
    protected PopupStoreTagViewModel mViewModel;

    protected PopupInquireStoreTagBinding(Object bindingComponent, View root, int localFieldCount, TagFlowLayout tagLayout, TextView backLayout, TextView resetLayout, TextView selectLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;
        this.backLayout = backLayout;
        this.resetLayout = resetLayout;
        this.selectLayout = selectLayout;
    }

    public abstract void setViewModel(@Nullable PopupStoreTagViewModel viewModel);

    @Nullable
    public PopupStoreTagViewModel getViewModel() {
        return mViewModel;
    }
}
